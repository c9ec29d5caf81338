package com.pelnerio.doctor.mvp.presenter;

/**
 * Routes send-code failures to the presenter, which shows the message and clears the pending
 * request.
 */
final class SendCodeErrorConsumer implements f.c.b_2 {
    private final SmsVerifyPresenter presenter;

    private SendCodeErrorConsumer(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(SmsVerifyPresenter presenter) {
        return new SendCodeErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onSendCodeError((Throwable) throwable);
    }
}
