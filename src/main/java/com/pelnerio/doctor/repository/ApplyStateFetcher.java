package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.ApiService;

/**
 * Requests the apply state for the incoming user id; the cast requires a Long.
 */
final class ApplyStateFetcher implements f.c.e_2 {
    private final ApiService service;

    private ApplyStateFetcher(ApiService service) {
        this.service = service;
    }

    public static f.c.e_2 create(ApiService service) {
        return new ApplyStateFetcher(service);
    }

    @Override
    public Object call(Object t) {
        return service.getProductApplyStateInfo((Long) t);
    }
}
