/*
 * Forwards an error from the load chain to the service, which then schedules a retry.
 */
package com.pelnerio.doctor.operate;

final class OperateErrorAction implements rx.functions.Action1 {
    private final OperateService service;

    private OperateErrorAction(OperateService service) {
        this.service = service;
    }

    public static rx.functions.Action1 create(OperateService service) {
        return new OperateErrorAction(service);
    }

    @Override
    public void call(Object t) {
        // The cast holds because RxJava hands only Throwables to an onError action.
        service.onLoadFailed((Throwable)t);
    }
}
