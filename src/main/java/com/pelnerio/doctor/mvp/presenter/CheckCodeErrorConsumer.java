package com.pelnerio.doctor.mvp.presenter;

/**
 * Error path for the check-code request. The presenter clears its pending flag here as well.
 */
final class CheckCodeErrorConsumer implements f.c.b_2 {
    private final SmsVerifyPresenter presenter;

    private CheckCodeErrorConsumer(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(SmsVerifyPresenter presenter) {
        return new CheckCodeErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onCheckCodeError((Throwable) throwable);
    }
}
