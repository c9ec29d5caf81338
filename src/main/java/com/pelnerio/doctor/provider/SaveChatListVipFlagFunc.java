/*
 * Func1 that passes each emitted List to the captured provider's saveChatListVipFlag and returns
 * that result. This lets an operator chain the call into a stream.
 */
package com.pelnerio.doctor.provider;

import java.util.List;

import rx.functions.Func1;

final class SaveChatListVipFlagFunc implements Func1 {
    private final ImMessageProvider provider;

    private SaveChatListVipFlagFunc(ImMessageProvider imMessageProvider) {
        this.provider = imMessageProvider;
    }

    private static Func1 newInstance(ImMessageProvider imMessageProvider) {
        return new SaveChatListVipFlagFunc(imMessageProvider);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider) {
        return new SaveChatListVipFlagFunc(imMessageProvider);
    }

    @Override
    public Object call(Object obj) {
        // Any input that is not a List or null throws ClassCastException.
        return this.provider.saveChatListVipFlag((List) obj);
    }
}
