/*
 * Error callback of the checkServiceAvailable chain: it hands the throwable to
 * handleCheckServiceError, which shows the failure message and frees the check guard.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class CheckServiceErrorAction implements Action1 {
    private final CallPhonePresenter presenter;

    private CheckServiceErrorAction(CallPhonePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CallPhonePresenter presenter) {
        return new CheckServiceErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleCheckServiceError((Throwable) o);
    }
}
