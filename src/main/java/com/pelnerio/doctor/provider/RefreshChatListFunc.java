/*
 * Func1 holding a provider and a long id. It maps each Boolean to the result of the provider's
 * _lambda$refreshImChatList$227 for that id.
 */
package com.pelnerio.doctor.provider;

import rx.functions.Func1;

final class RefreshChatListFunc implements Func1 {
    private final ImMessageProvider provider;
    private final long id;

    private RefreshChatListFunc(ImMessageProvider imMessageProvider, long id) {
        this.provider = imMessageProvider;
        // The id is a primitive long, so its value is fixed at creation.
        this.id = id;
    }

    private static Func1 newInstance(ImMessageProvider imMessageProvider, long id) {
        return new RefreshChatListFunc(imMessageProvider, id);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider, long id) {
        return new RefreshChatListFunc(imMessageProvider, id);
    }

    @Override
    public Object call(Object obj) {
        // A null Boolean passes the cast and is forwarded as null.
        return this.provider._lambda$refreshImChatList$227(this.id, (Boolean) obj);
    }
}
