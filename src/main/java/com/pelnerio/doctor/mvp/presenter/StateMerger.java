package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

/**
 * Argument order matters: when the states differ, the second one wins in chooseLatestState.
 */
final class StateMerger implements f.c.f_2 {

    private static final StateMerger INSTANCE = new StateMerger();

    private StateMerger() {
    }

    public static f.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o, Object o2) {
        return PatientChatPresenter2.chooseLatestState((DBPatientServiceStateInfo) o, (DBPatientServiceStateInfo) o2);
    }
}
