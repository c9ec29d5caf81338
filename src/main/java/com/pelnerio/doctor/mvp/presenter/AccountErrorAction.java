/*
 * Turns a failure from the account request into a call on AccountInfoPresenter: the value is cast
 * to Throwable and given to dispatchError, which shows its message and clears the request handle.
 */
package com.pelnerio.doctor.mvp.presenter;

final class AccountErrorAction implements rx.functions.Action1 {
    private final AccountInfoPresenter presenter;

    private AccountErrorAction(AccountInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(AccountInfoPresenter presenter) {
        return new AccountErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        AccountInfoPresenter.dispatchError(this.presenter, (Throwable) error);
    }
}
