package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

/**
 * Stateless shared instance; the incoming List is passed on as an Iterable.
 */
final class ChatListToObservableFunc implements f.c.e_2 {
    private static final ChatListToObservableFunc INSTANCE = new ChatListToObservableFunc();

    private ChatListToObservableFunc() {
    }

    public static f.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return f.c_2.a((Iterable) (List) obj);
    }
}
