/*
 * Flat-map step placed after toList, so it runs once per batch. It passes the whole filled ping
 * list to PingManager2.buildUploadObservable and returns that observable.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.model.PingInfo;

import java.util.List;

final class UploadCaller implements rx.functions.Func1 {

    private final PingManager2 pingManager;

    private UploadCaller(PingManager2 pingManager) {
        this.pingManager = pingManager;
    }

    public static rx.functions.Func1 create(PingManager2 pingManager) {
        return new UploadCaller(pingManager);
    }

    @Override
    public Object call(Object pingInfos) {
        return pingManager.buildUploadObservable((List<PingInfo>) pingInfos);
    }
}
