/*
 * Carries one PatientGroup reference, set in the constructor and returned unchanged by
 * getPatientGroup.
 */
package com.pelnerio.doctor.event;

import com.pelnerio.doctor.restful.model.PatientGroup;

public class PatientGroupHolder {

    private PatientGroup patientGroup;

    public PatientGroupHolder(PatientGroup patientGroup) {
        this.patientGroup = patientGroup;
    }

    public PatientGroup getPatientGroup() {
        return patientGroup;
    }
}
