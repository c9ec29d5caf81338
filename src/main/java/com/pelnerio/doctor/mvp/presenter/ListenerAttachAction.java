/*
 * Success callback for the refresh stream: each PatientDetailState it receives goes to the
 * presenter's onRefreshSuccess. The private constructor means instances come only from create, and
 * the presenter reference never changes after that.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class ListenerAttachAction implements Action1<PatientDetailPresenter2.PatientDetailState> {
    private final PatientDetailPresenter2 presenter;

    private ListenerAttachAction(PatientDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1<PatientDetailPresenter2.PatientDetailState> create(PatientDetailPresenter2 presenter) {
        return new ListenerAttachAction(presenter);
    }

    @Override
    public void call(PatientDetailPresenter2.PatientDetailState resultState) {
        presenter.onRefreshSuccess(resultState);
    }
}
