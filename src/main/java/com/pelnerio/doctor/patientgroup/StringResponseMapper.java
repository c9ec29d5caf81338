package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;

import f.c.e_2;

/**
 * Passes the captured name with the response to mapStringResponse.
 */
final class StringResponseMapper implements e_2 {
    private final String name;

    private StringResponseMapper(final String name) {
        this.name = name;
    }

    public static e_2 create(final String name) {
        return new StringResponseMapper(name);
    }

    @Override
    public Object call(final Object o) {
        return PatientGroupRepository.mapStringResponse(this.name, (RestfulResponse) o);
    }
}
