/*
 * Hooks into doOnSubscribe for loadAccountInfo. When the request is subscribed, it calls
 * refreshView, which shows the progress indicator only if a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

final class AccountRefreshAction implements rx.functions.Action0 {
    private final AccountInfoPresenter presenter;

    private AccountRefreshAction(AccountInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(AccountInfoPresenter presenter) {
        return new AccountRefreshAction(presenter);
    }

    @Override
    public void call() {
        this.presenter.refreshView();
    }
}
