/*
 * Serves as the doOnSubscribe hook of the logged-out branch of
 * MessageListPresenter.refreshChatList, so the view shows its refreshing state as that
 * subscription starts.
 */
package com.pelnerio.doctor.mvp.presenter;

/**
 * No-argument callback calling showRefreshingLoggedOut on the presenter passed to create.
 */
final class HideLoadingAction9 implements rx.functions.Action0 {

    private final MessageListPresenter presenter;

    private HideLoadingAction9(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(MessageListPresenter presenter) {
        return new HideLoadingAction9(presenter);
    }

    @Override
    public void call() {
        presenter.showRefreshingLoggedOut();
    }
}
