/*
 * Casts each argument to Throwable and forwards it to the bound RemarkPresenter's onLoadError. A
 * non-Throwable argument would fail at the cast with ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class PresenterThrowableAction implements Action1 {
    private final RemarkPresenter presenter;

    private PresenterThrowableAction(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RemarkPresenter presenter) {
        return new PresenterThrowableAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onLoadError((Throwable) o);
    }
}
