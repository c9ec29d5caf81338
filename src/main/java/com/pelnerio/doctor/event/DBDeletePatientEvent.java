/*
 * Carries the PatientSimpleInfo given at construction. The field is assigned only in the
 * constructor, so it cannot change afterwards.
 */
package com.pelnerio.doctor.event;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public class DBDeletePatientEvent {

    private PatientSimpleInfo patientSimpleInfo;

    public DBDeletePatientEvent(PatientSimpleInfo patientSimpleInfo) {
        this.patientSimpleInfo = patientSimpleInfo;
    }

    public PatientSimpleInfo getPatientSimpleInfo() {
        return patientSimpleInfo;
    }
}
