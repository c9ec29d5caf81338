/*
 * Error callback of loadGroups. It forwards the failure to showLoadError, which puts the message
 * in the view title and clears loadSubscription for a retry.
 */
package com.pelnerio.doctor.mvp.presenter;

final class LoadErrorAction implements rx.functions.Action1<Throwable> {

    private final PatientGroupPresenter presenter;

    private LoadErrorAction(PatientGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<Throwable> create(PatientGroupPresenter presenter) { return new LoadErrorAction(presenter); }

    @Override
    public void call(Throwable error) {
        presenter.showLoadError(error);
    }
}
