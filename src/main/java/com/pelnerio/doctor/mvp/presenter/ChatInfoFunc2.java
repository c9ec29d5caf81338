/*
 * A stateless Func1 shared as a single instance. It casts each input to DBImChatInfo and returns
 * MessageListPresenter.isNotSystemChat for that chat.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBImChatInfo;

final class ChatInfoFunc2 implements rx.functions.Func1 {
    private static final ChatInfoFunc2 INSTANCE = new ChatInfoFunc2();

    private ChatInfoFunc2() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object chat) {
        return MessageListPresenter.isNotSystemChat((DBImChatInfo) chat);
    }
}
