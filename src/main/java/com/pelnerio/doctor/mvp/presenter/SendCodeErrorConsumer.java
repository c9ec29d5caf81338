/*
 * Error callback for the send-code request: casts the item to Throwable and passes it to the
 * presenter, which reports a readable message and clears the pending request.
 */
package com.pelnerio.doctor.mvp.presenter;

final class SendCodeErrorConsumer implements rx.functions.Action1 {
    private final SmsVerifyPresenter presenter;

    private SendCodeErrorConsumer(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(SmsVerifyPresenter presenter) {
        return new SendCodeErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onSendCodeError((Throwable) throwable);
    }
}
