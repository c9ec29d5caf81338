/*
 * Creates a fresh OkHttpClient and Retrofit on every createApiService() call. Nothing is cached
 * here, so callers that want one shared ApiService must keep the returned instance.
 */
package com.pelnerio.doctor.restful;

import com.pelnerio.doctor.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService: Retrofit on OkHttp (20 s connect/read/write timeouts), JSON through
 * GsonCreator's Gson, calls as rx.Observable, against BuildConfig.BASE_URL.
 */
public class ApiServiceFactory {

    public ApiService createApiService() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonCreator.getGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Retrofit builds the implementation from ApiService's annotations. Each
        // Observable-returning method sends its request only when subscribed.
        return retrofit.create(ApiService.class);
    }
}
