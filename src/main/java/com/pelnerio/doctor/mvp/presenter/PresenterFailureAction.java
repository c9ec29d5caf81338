/*
 * Error callback that casts its argument to Throwable and forwards it to
 * RemarkPresenter.onDeleteError, so a failed delete is reported through that presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class PresenterFailureAction implements Action1 {
    private final RemarkPresenter presenter;

    private PresenterFailureAction(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RemarkPresenter presenter) {
        return new PresenterFailureAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onDeleteError((Throwable) o);
    }
}
