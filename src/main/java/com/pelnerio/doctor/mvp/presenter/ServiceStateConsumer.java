/*
 * Final subscriber step of submitOrderApply. It casts each emitted value to
 * DBPatientServiceStateInfo and hands it to notifyServiceState, which displays it only while a
 * view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

final class ServiceStateConsumer implements rx.functions.Action1 {

    private final PatientChatPresenter2 presenter;

    private ServiceStateConsumer(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter) {
        return new ServiceStateConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.notifyServiceState((DBPatientServiceStateInfo) o);
    }
}
