/*
 * Supplies the app-wide ApiService: builds an OkHttp client with timeouts, wraps it in a Retrofit
 * RestAdapter that uses the shared Gson from GsonCreator, and returns the proxy implementing
 * ApiService.
 */
package com.pelnerio.doctor.inject.module;

import com.squareup.okhttp.OkHttpClient;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.GsonCreator;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

@Module
public class ApiServiceModule {
    @Provides @Singleton ApiService apiService() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Connect, read and write each fail after 20 seconds.
        okHttpClient.setConnectTimeout(20, TimeUnit.SECONDS);
        okHttpClient.setReadTimeout(20,TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(20, TimeUnit.SECONDS);

        RestAdapter restAdapter = new RestAdapter.Builder()
            .setLogLevel(RestAdapter.LogLevel.BASIC)
            .setClient(new OkClient(okHttpClient))
            .setConverter(new GsonConverter(GsonCreator.getGson()))
            .setEndpoint("https://api.clinic-service.example")
            .build();
        return restAdapter.create(ApiService.class);
    }

}
