/*
 * flatMap function used by DownloadManager.download. For each HTTP response it asks the manager
 * for a save Observable bound to the same request, which links the fetch step to the save step.
 */
package com.pelnerio.doctor.download;

import okhttp3.Response;
import rx.Observable;
import rx.functions.Func1;

final class WrapResponseFunc implements Func1<Response, Observable<Void>> {
    private final DownloadManager manager;
    private final DownloadRequest request;

    private WrapResponseFunc(DownloadManager manager, DownloadRequest request) {
        this.manager = manager;
        this.request = request;
    }

    public static Func1<Response, Observable<Void>> create(DownloadManager manager, DownloadRequest request) {
        return new WrapResponseFunc(manager, request);
    }

    @Override
    public Observable<Void> call(Response response) {
        return manager.wrapResponse(request, response);
    }
}
