/*
 * Serves as the onNext handler that loadAccountInfo passes to subscribe. Each emitted value is
 * cast to AccountInfo and handed to dispatchAccountInfo, which shows it, hides the progress and
 * frees the request slot.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.AccountInfo;

final class AccountInfoAction implements rx.functions.Action1 {
    private final AccountInfoPresenter presenter;

    private AccountInfoAction(AccountInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(AccountInfoPresenter presenter) {
        return new AccountInfoAction(presenter);
    }

    @Override
    public void call(Object accountInfo) {
        AccountInfoPresenter.dispatchAccountInfo(this.presenter, (AccountInfo) accountInfo);
    }
}
