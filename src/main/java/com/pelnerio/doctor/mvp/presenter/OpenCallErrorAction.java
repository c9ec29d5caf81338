/*
 * Error callback of callOpenPhoneConsult: it forwards the throwable to handleOpenCallError, which
 * shows the message and frees the open-call guard.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class OpenCallErrorAction implements Action1 {
    private final CallPhonePresenter presenter;

    private OpenCallErrorAction(CallPhonePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CallPhonePresenter presenter) {
        return new OpenCallErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleOpenCallError((Throwable) o);
    }
}
