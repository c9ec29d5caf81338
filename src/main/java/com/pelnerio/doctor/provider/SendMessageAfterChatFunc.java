/*
 * Func1 that binds a provider and a message record. It maps each CreateImChatResult to the value
 * returned by the provider's _lambda$sendMessage$246 for that message, so a result emitted
 * upstream becomes the next value in the stream for that message.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.restful.model.CreateImChatResult;

import rx.functions.Func1;

final class SendMessageAfterChatFunc implements Func1 {
    private final ImMessageProvider provider;
    private final DBImMessageInfo messageInfo;

    private SendMessageAfterChatFunc(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        this.provider = imMessageProvider;
        this.messageInfo = dBImMessageInfo;
    }

    private static Func1 newInstance(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        return new SendMessageAfterChatFunc(imMessageProvider, dBImMessageInfo);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        return new SendMessageAfterChatFunc(imMessageProvider, dBImMessageInfo);
    }

    @Override
    public Object call(Object obj) {
        // Input that is neither a CreateImChatResult nor null throws ClassCastException.
        return this.provider._lambda$sendMessage$246(this.messageInfo, (CreateImChatResult) obj);
    }
}
