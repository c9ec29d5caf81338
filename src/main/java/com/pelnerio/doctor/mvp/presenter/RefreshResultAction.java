/*
 * Success callback of the logged-in refresh chain; each item must be a Boolean, and
 * showRefreshResult hides the refreshing indicator and frees the refresh guard.
 */
package com.pelnerio.doctor.mvp.presenter;

final class RefreshResultAction  implements rx.functions.Action1 {
    private final MessageListPresenter presenter;

    private RefreshResultAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageListPresenter presenter) {
        return new RefreshResultAction(presenter);
    }

    @Override
    public void call(Object success) {
        presenter.showRefreshResult((Boolean) success);
    }
}
