package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Used on the edit-remark path; showEditProgress shows progress only while a view is attached.
 */
final class DismissRemarkLoadingAction implements Action0 {
    private final PatientRemarkPresenter presenter;

    private DismissRemarkLoadingAction(PatientRemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PatientRemarkPresenter presenter) {
        return new DismissRemarkLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showEditProgress();
    }
}
