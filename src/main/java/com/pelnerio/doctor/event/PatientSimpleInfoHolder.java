/*
 * Carries one PatientSimpleInfo reference, assigned once in the constructor and returned unchanged
 * by getPatientSimpleInfo, with no setter.
 */
package com.pelnerio.doctor.event;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public class PatientSimpleInfoHolder {
    private PatientSimpleInfo patientSimpleInfo;

    public PatientSimpleInfoHolder(PatientSimpleInfo patientSimpleInfo) {
        this.patientSimpleInfo = patientSimpleInfo;
    }

    public PatientSimpleInfo getPatientSimpleInfo() {
        return patientSimpleInfo;
    }
}
