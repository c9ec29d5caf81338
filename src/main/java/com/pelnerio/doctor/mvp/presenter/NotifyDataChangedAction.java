/*
 * Action0 bound to one presenter and used as loadPatientInfo's doOnSubscribe. On subscription, on
 * the subscribing thread, it calls notifyDataChanged, so the view refreshes before any result
 * arrives.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class NotifyDataChangedAction implements Action0 {
    private final PatientDetailPresenter2 presenter;

    private NotifyDataChangedAction(PatientDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PatientDetailPresenter2 presenter) {
        return new NotifyDataChangedAction(presenter);
    }

    @Override
    public void call() {
        presenter.notifyDataChanged();

    }
}
