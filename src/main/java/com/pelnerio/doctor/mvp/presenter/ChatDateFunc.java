/*
 * A stateless Func2 shared as a single instance. It casts its two inputs to Long and Date and
 * returns MessageListPresenter.createChatTimestamp for them.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.Date;

final class ChatDateFunc implements rx.functions.Func2 {
    private static final ChatDateFunc INSTANCE = new ChatDateFunc();

    private ChatDateFunc() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object userId, Object date) {
        return MessageListPresenter.createChatTimestamp((Long) userId, (Date) date);
    }
}
