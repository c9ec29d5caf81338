package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

/**
 * Delivers each incoming List to showChats on the presenter given at creation.
 */
final class ChatListAction2 implements rx.functions.Action1 {
    private final MessageListPresenter presenter;

    private ChatListAction2(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageListPresenter presenter) {
        return new ChatListAction2(presenter);
    }

    @Override
    public void call(Object chats) {
        this.presenter.showChats((List) chats);
    }
}
