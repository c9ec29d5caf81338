/*
 * Shared predicate for first() in loadPatientSimpleInfo: it returns true only for a non-null
 * patient, so the null results from tables with no matching row are skipped.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Func1;

final class PatientExistsMapper implements Func1 {

    private static final PatientExistsMapper instance = new PatientExistsMapper();

    private PatientExistsMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object patientInfo) {
        return PatientRepository.hasPatient((PatientSimpleInfo) patientInfo);
    }
}
