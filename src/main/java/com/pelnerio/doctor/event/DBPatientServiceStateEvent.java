/*
 * Wraps one DBPatientServiceStateInfo. The getter returns the same reference passed to the
 * constructor, so changes made through it are shared.
 */
package com.pelnerio.doctor.event;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

public class DBPatientServiceStateEvent {

    private DBPatientServiceStateInfo patientServiceStateInfo;

    public DBPatientServiceStateEvent(DBPatientServiceStateInfo patientServiceStateInfo) {
        this.patientServiceStateInfo = patientServiceStateInfo;
    }

    public DBPatientServiceStateInfo getPatientServiceStateInfo() {
        return patientServiceStateInfo;
    }
}
