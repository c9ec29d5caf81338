package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

/**
 * Posts each merged state; null values are skipped by postServiceStateEvent.
 */
final class StateEventPoster implements f.c.b_2 {

    private static final StateEventPoster INSTANCE = new StateEventPoster();

    private StateEventPoster() {
    }

    public static f.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        PatientChatPresenter2.postServiceStateEvent((DBPatientServiceStateInfo) o);
    }
}
