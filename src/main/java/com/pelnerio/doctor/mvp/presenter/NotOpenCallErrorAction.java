/*
 * Error callback of callNotOpenPhoneConsult: it forwards the throwable to handleNotOpenCallError,
 * which shows the message and frees the non-open call guard.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class NotOpenCallErrorAction implements Action1 {
    private final CallPhonePresenter presenter;

    private NotOpenCallErrorAction(CallPhonePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CallPhonePresenter presenter) {
        return new NotOpenCallErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleNotOpenCallError((Throwable) o);
    }
}
