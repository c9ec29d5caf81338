/*
 * Subscription hook of addPatientToGroups. It calls showLoading when the request chain is
 * subscribed, which shows the view's progress if a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ShowLoadingAction2 implements rx.functions.Action0 {

    private final PatientGroupPresenter presenter;

    private ShowLoadingAction2(PatientGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(PatientGroupPresenter presenter) { return new ShowLoadingAction2(presenter); }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
