package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Action0 adapter that calls hideProgress on the presenter it was built with.
 */
final class HideLoadingAction12 implements Action0 {
    private final PatientDetailPresenter presenter;

    private HideLoadingAction12(PatientDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PatientDetailPresenter presenter) {
        return new HideLoadingAction12(presenter);
    }

    @Override
    public void call() {
        presenter.hideProgress();
    }
}
