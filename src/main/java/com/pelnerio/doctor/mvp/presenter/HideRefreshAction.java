/*
 * Serves as the doOnSubscribe hook of the logged-in branch of
 * MessageListPresenter.refreshChatList, so showRefreshing runs once as that refresh subscribes,
 * before any result arrives.
 */
package com.pelnerio.doctor.mvp.presenter;

/**
 * No-argument callback calling showRefreshing on the presenter given at creation.
 */
final class HideRefreshAction implements rx.functions.Action0 {

    private final MessageListPresenter presenter;

    private HideRefreshAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(MessageListPresenter presenter) {
        return new HideRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.showRefreshing();
    }
}
