package com.pelnerio.doctor.operate;

/**
 * Error callback. The service schedules a retry after retryIntervalMillis.
 */
final class OperateErrorAction implements f.c.b_2 {
    private final OperateService service;

    private OperateErrorAction(OperateService service) {
        this.service = service;
    }

    public static f.c.b_2 create(OperateService service) {
        return new OperateErrorAction(service);
    }

    @Override
    public void call(Object t) {
        service.onLoadFailed((Throwable)t);
    }
}
