/*
 * Func1 pairing a provider with a long id. It maps each emitted List to the result of the
 * provider's _lambda$refreshImChatList$226 for that id.
 */
package com.pelnerio.doctor.provider;

import java.util.List;

import rx.functions.Func1;

final class RefreshImChatListFunc implements Func1 {
    private final ImMessageProvider provider;
    private final long id;

    private RefreshImChatListFunc(ImMessageProvider imMessageProvider, long id) {
        this.provider = imMessageProvider;
        this.id = id;
    }

    private static Func1 newInstance(ImMessageProvider imMessageProvider, long id) {
        return new RefreshImChatListFunc(imMessageProvider, id);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider, long id) {
        return new RefreshImChatListFunc(imMessageProvider, id);
    }

    @Override
    public Object call(Object obj) {
        // The cast is to a raw List, so element types are not checked here. A list of the wrong
        // records only fails where its elements are read.
        return this.provider._lambda$refreshImChatList$226(this.id, (List) obj);
    }
}
