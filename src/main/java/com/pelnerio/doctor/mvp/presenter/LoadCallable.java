/*
 * Action0 that runs load on the presenter captured at construction each time it is invoked; it
 * keeps no other state.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class LoadCallable implements Action0 {
    private final PatientDetailPresenter presenter;

    private LoadCallable(PatientDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PatientDetailPresenter presenter) {
        return new LoadCallable(presenter);
    }

    @Override
    public void call() {
        presenter.load();
    }
}
