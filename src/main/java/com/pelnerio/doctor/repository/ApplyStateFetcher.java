/*
 * First flatMap step of loadApplyState. It turns each emitted user id, cast to Long, into the
 * request observable that getProductApplyStateInfo returns.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.ApiService;

final class ApplyStateFetcher implements rx.functions.Func1 {
    private final ApiService service;

    private ApplyStateFetcher(ApiService service) {
        this.service = service;
    }

    public static rx.functions.Func1 create(ApiService service) {
        return new ApplyStateFetcher(service);
    }

    @Override
    public Object call(Object userId) {
        return service.getProductApplyStateInfo((Long) userId);
    }
}
