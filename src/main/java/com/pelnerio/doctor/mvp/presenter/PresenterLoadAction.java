/*
 * Action0 bound to one RemarkPresenter. Each time an Rx hook fires it, it calls that presenter's
 * hideProgress, carrying no data of its own.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class PresenterLoadAction implements Action0 {

    private final RemarkPresenter presenter;

    private PresenterLoadAction(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(RemarkPresenter presenter) {
        return new PresenterLoadAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideProgress();
    }
}
