/*
 * Error callback for the logged-out branch of refreshChatList; onRefreshError clears
 * refreshSubscription so that a later refresh can start.
 */
package com.pelnerio.doctor.mvp.presenter;

final class LoadErrorAction2  implements rx.functions.Action1 {

    private final MessageListPresenter presenter;

    private LoadErrorAction2(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageListPresenter presenter) {
        return new LoadErrorAction2(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onRefreshError((Throwable) error);
    }
}
