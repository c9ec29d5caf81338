/*
 * Shared doOnSubscribe hook of the open-call chain; it only calls
 * CallPhonePresenter.onOpenCallDone, which is empty.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class OpenCallFinishAction implements Action0 {
    private static final OpenCallFinishAction INSTANCE = new OpenCallFinishAction();

    private OpenCallFinishAction() {
    }

    public static Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
        CallPhonePresenter.onOpenCallDone();
    }
}
