/*
 * Flat-map step that takes the uploaded ping list and returns the observable from
 * PingManager.deletePingsAsync. Because it comes after the upload step, pings are deleted only
 * once that step has emitted.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.model.PingInfo;

import java.util.List;

final class ListSaver implements rx.functions.Func1 {

    private final PingManager pingService;

    private ListSaver(PingManager pingService) {
        this.pingService = pingService;
    }

    public static rx.functions.Func1 create(PingManager pingService) {
        return new ListSaver(pingService);
    }

    @Override
    public Object call(Object pingInfos) {
        return pingService.deletePingsAsync((List<PingInfo>) pingInfos);
    }
}
