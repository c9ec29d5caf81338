/*
 * No-argument action that, when run, calls the presenter's notifyDataAvailable, using the
 * presenter reference fixed at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class RefreshCallAction implements Action0 {
    private final PatientDetailPresenter2 presenter;

    private RefreshCallAction(PatientDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PatientDetailPresenter2 presenter) {
        return new RefreshCallAction(presenter);
    }

    @Override
    public void call() {
        presenter.notifyDataAvailable();
    }
}
