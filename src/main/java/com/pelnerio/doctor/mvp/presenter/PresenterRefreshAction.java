/*
 * Action0 that holds one RemarkPresenter and calls its onLoadingFinished on each invocation. It
 * takes no arguments, so it fits any no-argument Rx hook.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class PresenterRefreshAction implements Action0 {
    private final RemarkPresenter presenter;

    private PresenterRefreshAction(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(RemarkPresenter presenter) {
        return new PresenterRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.onLoadingFinished();
    }
}
