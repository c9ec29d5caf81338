/*
 * Adapts the service's fetch call to an RxJava Func1, so the load chain can flatMap a user id into
 * the operate-info request observable.
 */
package com.pelnerio.doctor.operate;

final class FetchOperateInfoFunc implements rx.functions.Func1 {
    private final OperateService service;

    private FetchOperateInfoFunc(OperateService service) {
        this.service = service;
    }

    public static rx.functions.Func1 create(OperateService service) {
        return new FetchOperateInfoFunc(service);
    }

    @Override
    public Object call(Object t) {
        // The input must be the Long user id emitted upstream, or the cast throws
        // ClassCastException. flatMap needs an Observable back.
        return service.fetchOperateInfoList((Long)t);
    }
}
