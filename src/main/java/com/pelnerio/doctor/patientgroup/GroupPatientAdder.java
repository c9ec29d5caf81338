package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.functions.Func2;

/**
 * Combines a Long and a String into buildModifyParam for the captured group. The argument order
 * is fixed.
 */
final class GroupPatientAdder implements Func2 {
    private final PatientGroup group;

    private GroupPatientAdder(final PatientGroup patientGroup) {
        this.group = patientGroup;
    }

    public static Func2 create(final PatientGroup patientGroup) {
        return new GroupPatientAdder(patientGroup);
    }

    @Override
    public Object call(final Object doctorId, final Object name) {
        return PatientGroupRepository.buildModifyParam(this.group, (Long) doctorId, (String) name);
    }
}
