/*
 * Wraps ImMessageProvider.createImChatInfoObservable as an RxJava Func1, so an operator can turn
 * each message record into whatever that method returns, using the provider captured at creation.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Func1;

final class CreateImChatInfoFunc implements Func1 {
    private final ImMessageProvider provider;

    private CreateImChatInfoFunc(ImMessageProvider imMessageProvider) {
        this.provider = imMessageProvider;
    }

    private static Func1 newInstance(ImMessageProvider imMessageProvider) {
        return new CreateImChatInfoFunc(imMessageProvider);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider) {
        return new CreateImChatInfoFunc(imMessageProvider);
    }

    @Override
    public Object call(Object obj) {
        // The raw input must be a DBImMessageInfo or null, otherwise the cast throws
        // ClassCastException inside the stream.
        return this.provider.createImChatInfoObservable((DBImMessageInfo) obj);
    }
}
