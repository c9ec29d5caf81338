/*
 * Subscription hook used in loadGroups. When the chain is subscribed it calls hideLoading, which
 * hides the view's progress if a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

final class HideLoadingAction2 implements rx.functions.Action0 {

    private final PatientGroupPresenter presenter;

    private HideLoadingAction2(PatientGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(PatientGroupPresenter presenter) { return new HideLoadingAction2(presenter); }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
