/*
 * Error callback of the logged-in refresh chain; showRefreshError puts the error text in the view
 * title and clears refreshSubscription so a refresh can be retried.
 */
package com.pelnerio.doctor.mvp.presenter;

final class RefreshErrorAction implements rx.functions.Action1 {

    private final MessageListPresenter presenter;

    private RefreshErrorAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageListPresenter presenter) {
        return new RefreshErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.showRefreshError((Throwable) error);
    }
}
