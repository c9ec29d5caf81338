package com.pelnerio.doctor.patientgroup;

import rx.functions.Func2;

/**
 * Stateless, with a single shared instance. The Long comes first and the String second, as
 * buildCreateParam expects.
 */
final class LongStringMerger implements Func2 {
    private static final LongStringMerger INSTANCE;

    static {
        INSTANCE = new LongStringMerger();
    }

    private LongStringMerger() {
    }

    public static Func2 getInstance() {
        return com.pelnerio.doctor.patientgroup.LongStringMerger.INSTANCE;
    }

    @Override
    public Object call(final Object doctorId, final Object name) {
        return PatientGroupRepository.buildCreateParam((Long) doctorId, (String) name);
    }
}
