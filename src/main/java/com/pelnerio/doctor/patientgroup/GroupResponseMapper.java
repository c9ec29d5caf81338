package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

/**
 * Passes the captured repository with the response to clearCacheAndReturn. Input must be a
 * RestfulResponse.
 */
final class GroupResponseMapper implements Func1 {
    private final PatientGroupRepository repository;

    private GroupResponseMapper(final PatientGroupRepository repository) {
        this.repository = repository;
    }

    public static Func1 create(final PatientGroupRepository patientGroupRepository) {
        return new GroupResponseMapper(patientGroupRepository);
    }

    @Override
    public Object call(final Object response) {
        return this.repository.clearCacheAndReturn((RestfulResponse) response);
    }
}
