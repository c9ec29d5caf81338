/*
 * Stateless shared action that passes each merged service state to postServiceStateEvent, which
 * posts it on the EventBus unless it is null.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

final class StateEventPoster implements rx.functions.Action1 {

    private static final StateEventPoster INSTANCE = new StateEventPoster();

    private StateEventPoster() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        PatientChatPresenter2.postServiceStateEvent((DBPatientServiceStateInfo) o);
    }
}
