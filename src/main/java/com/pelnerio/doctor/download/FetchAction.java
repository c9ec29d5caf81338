/*
 * Turns a DownloadRequest into an Observable source. Every subscription calls the manager's fetch
 * with its subscriber, so each subscriber triggers its own HTTP request.
 */
package com.pelnerio.doctor.download;

import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;

final class FetchAction implements Observable.OnSubscribe<Response> {
    private final DownloadManager manager;
    private final DownloadRequest request;

    private FetchAction(DownloadManager manager, DownloadRequest request) {
        this.manager = manager;
        this.request = request;
    }

    public static Observable.OnSubscribe<Response> create(DownloadManager manager, DownloadRequest request) {
        return new FetchAction(manager, request);
    }

    @Override
    public void call(Subscriber<? super Response> subscriber) {
        manager.fetch(request, subscriber);
    }
}
