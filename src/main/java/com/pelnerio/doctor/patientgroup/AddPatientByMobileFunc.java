package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;

import f.c.f_2;

/**
 * Stateless, with a single shared instance. It combines the parameter object and a String into
 * addPatientByMobile.
 */
final class AddPatientByMobileFunc implements f_2 {
    private static final AddPatientByMobileFunc INSTANCE;

    static {
        INSTANCE = new AddPatientByMobileFunc();
    }

    private AddPatientByMobileFunc() {
    }

    public static f_2 getInstance() {
        return AddPatientByMobileFunc.INSTANCE;
    }

    @Override
    public Object a(final Object o, final Object o2) {
        return PatientGroupRepository.addPatientByMobile((AddPatientByMobileParam) o, (String) o2);
    }
}
