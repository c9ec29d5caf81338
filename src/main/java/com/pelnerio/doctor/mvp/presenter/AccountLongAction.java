/*
 * Serves as the onNext handler for the profit-count stream in subscribeData. Each value is cast to
 * Long and passed to dispatchProfitCount, which sets the view flag when the count is positive.
 */
package com.pelnerio.doctor.mvp.presenter;

final class AccountLongAction implements rx.functions.Action1 {
    private final AccountInfoPresenter presenter;

    private AccountLongAction(AccountInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(AccountInfoPresenter presenter) {
        return new AccountLongAction(presenter);
    }

    @Override
    public void call(Object count) {
        AccountInfoPresenter.dispatchProfitCount(this.presenter, (Long) count);
    }
}
