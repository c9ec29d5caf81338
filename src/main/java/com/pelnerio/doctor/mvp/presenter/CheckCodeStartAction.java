package com.pelnerio.doctor.mvp.presenter;

/**
 * No-argument callback on the check-code request that calls the presenter's showLoading.
 */
final class CheckCodeStartAction implements f.c.a_2 {
    private final SmsVerifyPresenter presenter;

    private CheckCodeStartAction(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.a_2 create(SmsVerifyPresenter presenter) {
        return new CheckCodeStartAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
