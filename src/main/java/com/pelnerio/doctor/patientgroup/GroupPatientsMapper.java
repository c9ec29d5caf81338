package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

import f.c.e_2;

/**
 * Passes the incoming list with the captured group to mapGroupPatients.
 */
final class GroupPatientsMapper implements e_2 {
    private final PatientGroup group;

    private GroupPatientsMapper(final PatientGroup patientGroup) {
        this.group = patientGroup;
    }

    public static e_2 create(final PatientGroup patientGroup) {
        return new GroupPatientsMapper(patientGroup);
    }

    @Override
    public Object call(final Object o) {
        return PatientGroupRepository.mapGroupPatients(this.group, (List) o);
    }
}
