/*
 * Shared doOnSubscribe hook of the non-open call chain; it only calls
 * CallPhonePresenter.onNotOpenCallDone, which is empty.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class NotOpenCallFinishAction implements Action0 {
    private static final NotOpenCallFinishAction INSTANCE = new NotOpenCallFinishAction();

    private NotOpenCallFinishAction() {
    }

    public static Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
        CallPhonePresenter.onNotOpenCallDone();
    }
}
