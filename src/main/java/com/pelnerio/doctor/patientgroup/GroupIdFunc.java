/*
 * Maps an emitted Long, used as the doctor id, to the parameter that
 * PatientGroupRepository.buildDeleteParam builds for the captured group.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.functions.Func1;

final class GroupIdFunc implements Func1<Long, Object> {

    /**
     * Fixed at creation, so every call builds a parameter for this same group.
     */
    private final PatientGroup group;

    private GroupIdFunc(PatientGroup group) {
        this.group = group;
    }

    public static Func1<Long, Object> create(PatientGroup group) {
        return new GroupIdFunc(group);
    }

    @Override
    public Object call(Long doctorId) {
        return PatientGroupRepository.buildDeleteParam(group, doctorId);
    }
}
