/*
 * No-argument hook run when the send-code chain is subscribed; it only asks its presenter to put
 * the view into the send-code loading state.
 */
package com.pelnerio.doctor.mvp.presenter;

final class SmsShowLoadingAction implements rx.functions.Action0 {
    private final SmsVerifyPresenter presenter;

    private SmsShowLoadingAction(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(SmsVerifyPresenter presenter) {
        return new SmsShowLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showSendCodeLoading();
    }
}
