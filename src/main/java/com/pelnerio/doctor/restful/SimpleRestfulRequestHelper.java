package com.pelnerio.doctor.restful;

import com.pelnerio.doctor.BuildConfig;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;

/**
 * Posts a map of parameters as JSON to a URL the server handed out (the event URL of a rich
 * message button) and reads the answer as a RestfulResponse. A relative URL is taken against
 * BuildConfig.BASE_URL. The call runs when the Observable is subscribed.
 */
public class SimpleRestfulRequestHelper {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    private SimpleRestfulRequestHelper() {
    }

    public static Observable<RestfulResponse> postObservable(final String url, final Map<String, Object> params) {
        return Observable.fromCallable(new Callable<RestfulResponse>() {
            @Override
            public RestfulResponse call() throws Exception {
                return post(url, params);
            }
        });
    }

    static RestfulResponse post(String url, Map<String, Object> params) throws IOException {
        HttpUrl httpUrl = HttpUrl.parse(BuildConfig.BASE_URL).resolve(url);
        if (httpUrl == null) {
            throw new IOException("bad url: " + url);
        }
        String json = GsonCreator.getGson().toJson(params);
        Request request = new Request.Builder()
                .url(httpUrl)
                .post(RequestBody.create(JSON, json))
                .build();
        Response response = CLIENT.newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("http status -- " + response.code());
            }
            return GsonCreator.getGson().fromJson(response.body().string(), RestfulResponse.class);
        } finally {
            response.close();
        }
    }
}
