/*
 * Maps a RestfulResponse to what invalidateCacheResponse returns on the repository captured at
 * creation; unlike the static helpers used by the other response functions, this goes through an
 * instance.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class PresenterResponseFunc implements Func1<RestfulResponse, Object> {

    private final PatientGroupRepository repository;

    private PresenterResponseFunc(PatientGroupRepository repository) {
        this.repository = repository;
    }

    public static Func1<RestfulResponse, Object> create(PatientGroupRepository repository) {
        return new PresenterResponseFunc(repository);
    }

    @Override
    public Object call(RestfulResponse response) {
        return repository.invalidateCacheResponse(response);
    }
}
