/*
 * Rx callback bound to one PatientChatPresenter2 that casts each emitted value to
 * DBPatientServiceStateInfo and delivers it to onServiceStateLoaded; a value of another type
 * throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

final class ServiceStateAction implements rx.functions.Action1 {
    private final PatientChatPresenter2 presenter;

    private ServiceStateAction(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter) {
        return new ServiceStateAction(presenter);
    }

    @Override
    public void call(Object state) {
        this.presenter.onServiceStateLoaded((DBPatientServiceStateInfo) state);
    }
}
