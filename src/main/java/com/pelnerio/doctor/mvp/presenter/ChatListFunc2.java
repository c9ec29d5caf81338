package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

/**
 * Maps each incoming List through addCurrentUser; one instance per presenter, since it holds that
 * presenter.
 */
final class ChatListFunc2 implements rx.functions.Func1 {
    private final MessageListPresenter presenter;

    private ChatListFunc2(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(MessageListPresenter presenter) {
        return new ChatListFunc2(presenter);
    }

    @Override
    public Object call(Object chatList) {
        return this.presenter.addCurrentUser((List) chatList);
    }
}
