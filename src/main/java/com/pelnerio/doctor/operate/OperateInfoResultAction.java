/*
 * Passes a successful operate-info result from the load chain back to the service, which stores
 * the list and schedules the next poll.
 */
package com.pelnerio.doctor.operate;

import com.pelnerio.doctor.restful.model.GetOperateInfoListResult;

final class OperateInfoResultAction implements rx.functions.Action1 {
    private final OperateService service;

    private OperateInfoResultAction(OperateService service) {
        this.service = service;
    }

    public static rx.functions.Action1 create(OperateService service) {
        return new OperateInfoResultAction(service);
    }

    @Override
    public void call(Object t) {
        // The item must be a GetOperateInfoListResult, or the cast throws ClassCastException.
        service.onOperateInfoLoaded((GetOperateInfoListResult)t);
    }
}
