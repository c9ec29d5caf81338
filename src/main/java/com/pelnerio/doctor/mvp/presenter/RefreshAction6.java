/*
 * No-argument action that, when run, calls the presenter's notifyNoData; the event that triggers
 * it is chosen where it is attached to a stream.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class RefreshAction6 implements Action0 {
    private final PatientDetailPresenter2 presenter;

    private RefreshAction6(PatientDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PatientDetailPresenter2 presenter) {
        return new RefreshAction6(presenter);
    }

    @Override
    public void call() {
        presenter.notifyNoData();
    }
}
