/*
 * No-argument action whose every call invokes showLoading on the held DiagnosisPresenter; it keeps
 * no state beyond that reference.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class PresenterCompleteAction implements Action0 {
    private final DiagnosisPresenter presenter;

    private PresenterCompleteAction(final DiagnosisPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(final DiagnosisPresenter presenter) {
        return new PresenterCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
