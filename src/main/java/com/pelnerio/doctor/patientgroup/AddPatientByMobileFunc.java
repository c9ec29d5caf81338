package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;

import rx.functions.Func2;

/**
 * Stateless, with a single shared instance. It combines the parameter object and a String into
 * withTrueName.
 */
final class AddPatientByMobileFunc implements Func2 {
    private static final AddPatientByMobileFunc INSTANCE;

    static {
        INSTANCE = new AddPatientByMobileFunc();
    }

    private AddPatientByMobileFunc() {
    }

    public static Func2 getInstance() {
        return AddPatientByMobileFunc.INSTANCE;
    }

    @Override
    public Object call(final Object param, final Object name) {
        return PatientGroupRepository.withTrueName((AddPatientByMobileParam) param, (String) name);
    }
}
