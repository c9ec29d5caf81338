package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * No-argument action that calls showDeleteProgress on the presenter captured when it was created.
 */
final class HideLoadingAction implements Action0 {

    private final PatientDetailPresenter3 presenter;

    private HideLoadingAction(PatientDetailPresenter3 presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PatientDetailPresenter3 presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showDeleteProgress();
    }
}
