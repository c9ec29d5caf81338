/*
 * Binds one group, fixed at creation, to buildRemoveParam. Each call supplies a raw List that must
 * pass the cast; its element types are not checked here.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

import rx.functions.Func1;

/**
 * Passes the incoming list with the captured group to buildRemoveParam.
 */
final class GroupPatientsMapper implements Func1 {
    private final PatientGroup group;

    private GroupPatientsMapper(final PatientGroup patientGroup) {
        this.group = patientGroup;
    }

    public static Func1 create(final PatientGroup patientGroup) {
        return new GroupPatientsMapper(patientGroup);
    }

    @Override
    public Object call(final Object patientIds) {
        return PatientGroupRepository.buildRemoveParam(this.group, (List) patientIds);
    }
}
