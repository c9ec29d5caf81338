package com.pelnerio.doctor.mvp.presenter;

/**
 * Forwards each ChatTimestamp to showLoadedChats; a value of another type fails the cast.
 */
final class ChatItemAction implements rx.functions.Action1 {
    private final MessageListPresenter presenter;

    private ChatItemAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageListPresenter presenter) {
        return new ChatItemAction(presenter);
    }

    @Override
    public void call(Object timestamp) {
        this.presenter.showLoadedChats((MessageListPresenter.ChatTimestamp) timestamp);
    }
}
