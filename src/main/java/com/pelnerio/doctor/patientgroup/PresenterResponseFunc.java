package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

/**
 * Routes each response through invalidateCacheResponse on this repository instance, unlike the
 * group handlers that call static methods.
 */
final class PresenterResponseFunc implements Func1<RestfulResponse, Object> {

    private final PatientGroupRepository presenter;

    private PresenterResponseFunc(PatientGroupRepository presenter) {
        this.presenter = presenter;
    }

    public static Func1<RestfulResponse, Object> create(PatientGroupRepository presenter) {
        return new PresenterResponseFunc(presenter);
    }

    @Override
    public Object call(RestfulResponse response) {
        return presenter.invalidateCacheResponse(response);
    }
}
