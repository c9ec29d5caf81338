/*
 * Action0 run by doOnSubscribe in VipPatientPresenter.loadOrders. It passes the captured page
 * number to handleRefreshState, which shows the progress indicator only when the page is 0.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class PageResetAction implements Action0 {
    private final VipPatientPresenter presenter;
    private final int page;

    private PageResetAction(VipPatientPresenter presenter, int page) {

        this.presenter = presenter;
        this.page = page;
    }

    public static Action0 create(VipPatientPresenter presenter, int page) {
        return new PageResetAction(presenter, page);
    }

    @Override
    public void call() {
        presenter.handleRefreshState(page);
    }
}
