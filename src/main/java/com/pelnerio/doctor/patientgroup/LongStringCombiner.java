package com.pelnerio.doctor.patientgroup;

import rx.functions.Func2;

/**
 * Stateless, with a single shared instance. The Long comes first and the String second, as
 * buildAddPatientParam expects.
 */
final class LongStringCombiner implements Func2 {
    private static final LongStringCombiner INSTANCE;

    static {
        INSTANCE = new LongStringCombiner();
    }

    private LongStringCombiner() {
    }

    public static Func2 getInstance() {
        return LongStringCombiner.INSTANCE;
    }

    @Override
    public Object call(final Object doctorId, final Object mobile) {
        return PatientGroupRepository.buildAddPatientParam((Long) doctorId, (String) mobile);
    }
}
