/*
 * Turns a RestfulResponse into the value PatientGroupRepository.renameGroupResponse returns, given
 * the group and name captured when the function was created.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.functions.Func1;

final class GroupResponseFunc implements Func1<RestfulResponse, Object> {

    private final PatientGroup group;

    /**
     * Passed to renameGroupResponse alongside the group; it is stored as given, with no null or
     * empty check.
     */
    private final String name;

    private GroupResponseFunc(PatientGroup group, String name) {
        this.group = group;
        this.name = name;
    }

    public static Func1<RestfulResponse, Object> create(PatientGroup group, String name) {
        return new GroupResponseFunc(group, name);
    }

    @Override
    public Object call(RestfulResponse response) {
        return PatientGroupRepository.renameGroupResponse(group, name, response);
    }
}
