/*
 * A stateless Func1 shared as a single instance. It casts its input to a List and returns an
 * Observable that emits the list's elements in order; an empty list completes at once.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

final class ChatListToObservableFunc implements rx.functions.Func1 {
    private static final ChatListToObservableFunc INSTANCE = new ChatListToObservableFunc();

    private ChatListToObservableFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return rx.Observable.from((Iterable) (List) list);
    }
}
