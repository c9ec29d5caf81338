/*
 * Holds a single PatientGroup passed to the constructor and returned as is by its getter. It has
 * no other state.
 */
package com.pelnerio.doctor.event;

import com.pelnerio.doctor.restful.model.PatientGroup;

public class DBGroupPatientListChangedEvent {
    private PatientGroup patientGroup;

    public DBGroupPatientListChangedEvent(PatientGroup patientGroup) {
        this.patientGroup = patientGroup;
    }

    public PatientGroup getPatientGroup() {
        return patientGroup;
    }
}
