/*
 * Maps a RestfulResponse to the value PatientGroupRepository.deleteGroupResponse returns for the
 * group captured at creation.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.functions.Func1;

final class PatientGroupResponseHandler implements Func1<RestfulResponse, Object> {

    /**
     * Fixed per instance, so each group being handled needs its own function from create.
     */
    private final PatientGroup group;

    private PatientGroupResponseHandler(PatientGroup group) {
        this.group = group;
    }

    public static Func1<RestfulResponse, Object> create(PatientGroup group) {
        return new PatientGroupResponseHandler(group);
    }

    @Override
    public Object call(RestfulResponse response) {
        return PatientGroupRepository.deleteGroupResponse(group, response);
    }
}
