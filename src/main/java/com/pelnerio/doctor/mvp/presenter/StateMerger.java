/*
 * Stateless shared Func2 for refreshServiceState's zip. It reduces each pair of states from the
 * two repository streams with chooseLatestState, which keeps the second when their states differ.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

final class StateMerger implements rx.functions.Func2 {

    private static final StateMerger INSTANCE = new StateMerger();

    private StateMerger() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object state, Object current) {
        return PatientChatPresenter2.chooseLatestState((DBPatientServiceStateInfo) state, (DBPatientServiceStateInfo) current);
    }
}
