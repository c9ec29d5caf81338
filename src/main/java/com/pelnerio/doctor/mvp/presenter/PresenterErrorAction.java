/*
 * Casts the received item to Throwable and hands it to RemarkPresenter.onRemarksSaveError. It fits
 * the error slot of a subscribe call, where only Throwables arrive.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class PresenterErrorAction implements Action1 {

    private final RemarkPresenter presenter;

    private PresenterErrorAction(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RemarkPresenter presenter) {
        return new PresenterErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onRemarksSaveError((Throwable) o);
    }
}
