/*
 * Holds a single PatientGroup reference given at construction and returned as is by
 * getPatientGroup.
 */
package com.pelnerio.doctor.event;

import com.pelnerio.doctor.restful.model.PatientGroup;

public class PatientGroupWrapper {

    private PatientGroup patientGroup;

    public PatientGroupWrapper(PatientGroup patientGroup) {
        this.patientGroup = patientGroup;
    }

    public PatientGroup getPatientGroup() {
        return patientGroup;
    }
}
