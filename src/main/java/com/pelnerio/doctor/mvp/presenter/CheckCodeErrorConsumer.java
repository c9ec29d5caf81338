/*
 * Error callback for the code-check request: casts the received item to Throwable and hands it to
 * the presenter, which shows a message and allows a new check.
 */
package com.pelnerio.doctor.mvp.presenter;

final class CheckCodeErrorConsumer implements rx.functions.Action1 {
    private final SmsVerifyPresenter presenter;

    private CheckCodeErrorConsumer(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(SmsVerifyPresenter presenter) {
        return new CheckCodeErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onCheckCodeError((Throwable) throwable);
    }
}
