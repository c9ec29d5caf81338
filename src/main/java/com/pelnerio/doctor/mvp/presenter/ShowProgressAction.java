package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Action0 that calls onSearchStart() on the given PatientSearchPresenter2 every time it runs.
 */
final class ShowProgressAction implements Action0 {
    private final PatientSearchPresenter2 presenter;

    private ShowProgressAction(PatientSearchPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PatientSearchPresenter2 presenter) {
        return new ShowProgressAction(presenter);
    }

    @Override
    public void call() {
        presenter.onSearchStart();
    }
}
