/*
 * Shared predicate for first() in searchPatientSimpleInfo: it accepts only a non-null patient, so
 * the lookup moves on past tables that had no matching row.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Func1;

final class PatientPresenceMapper implements Func1 {

    private static final PatientPresenceMapper instance = new PatientPresenceMapper();

    private PatientPresenceMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object patientInfo) {
        return PatientRepository.isPatientPresent((PatientSimpleInfo) patientInfo);
    }
}
