/*
 * No-argument hook run when the code-check chain is subscribed; it only asks the presenter to put
 * its view into the check-code loading state.
 */
package com.pelnerio.doctor.mvp.presenter;

final class CheckCodeStartAction implements rx.functions.Action0 {
    private final SmsVerifyPresenter presenter;

    private CheckCodeStartAction(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(SmsVerifyPresenter presenter) {
        return new CheckCodeStartAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
