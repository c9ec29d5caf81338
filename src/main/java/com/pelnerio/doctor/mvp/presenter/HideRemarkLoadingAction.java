package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Used on the add-remark path; showAddProgress shows progress only while a view is attached.
 */
final class HideRemarkLoadingAction implements Action0 {
    private final PatientRemarkPresenter presenter;

    private HideRemarkLoadingAction(PatientRemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PatientRemarkPresenter presenter) {
        return new HideRemarkLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showAddProgress();
    }
}
