/*
 * Shared stateless Func1 that maps a GroupPatientInfo to its getId() value. Any other input type
 * throws ClassCastException, and null input throws NullPointerException.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

import rx.functions.Func1;

final class PatientIdExtractor implements Func1 {
    private static final PatientIdExtractor INSTANCE;

    static {
        INSTANCE = new PatientIdExtractor();
    }

    private PatientIdExtractor() {
    }

    public static Func1 getInstance() {
        return PatientIdExtractor.INSTANCE;
    }

    @Override
    public Object call(final Object info) {
        return ((GroupPatientInfo) info).getId();
    }
}
