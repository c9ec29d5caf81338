/*
 * Observable source that writes a fetched Response to disk. Each subscription runs
 * DownloadManager.saveResponse with the stored response and request, which either emits one null
 * and completes or errors. An OkHttp body can be read only once.
 */
package com.pelnerio.doctor.download;

import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;

final class SaveAction implements Observable.OnSubscribe<Void> {
    private final Response response;
    private final DownloadRequest request;

    private SaveAction(Response response, DownloadRequest request) {
        this.response = response;
        this.request = request;
    }

    public static Observable.OnSubscribe<Void> create(Response response, DownloadRequest request) {
        return new SaveAction(response, request);
    }

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        DownloadManager.saveResponse(response, request, subscriber);
    }
}
