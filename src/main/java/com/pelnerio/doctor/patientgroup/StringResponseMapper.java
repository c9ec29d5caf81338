/*
 * Binds a name at creation so that a later RestfulResponse is mapped through createGroupResponse
 * with it. The name is held as given and null is not rejected here; input must be a
 * RestfulResponse.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

/**
 * Passes the captured name with the response to createGroupResponse.
 */
final class StringResponseMapper implements Func1 {
    private final String name;

    private StringResponseMapper(final String name) {
        this.name = name;
    }

    public static Func1 create(final String name) {
        return new StringResponseMapper(name);
    }

    @Override
    public Object call(final Object response) {
        return PatientGroupRepository.createGroupResponse(this.name, (RestfulResponse) response);
    }
}
