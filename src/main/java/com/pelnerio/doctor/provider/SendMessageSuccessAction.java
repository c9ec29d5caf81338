/*
 * Action1 that calls the provider's _lambda$sendMessage$247 with its captured message record for
 * each Void value. This ties the signal to that message.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Action1;

final class SendMessageSuccessAction implements Action1 {
    private final ImMessageProvider provider;
    private final DBImMessageInfo messageInfo;

    private SendMessageSuccessAction(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        this.provider = imMessageProvider;
        this.messageInfo = dBImMessageInfo;
    }

    private static Action1 newInstance(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        return new SendMessageSuccessAction(imMessageProvider, dBImMessageInfo);
    }

    public static Action1 lambdaFactory$(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        return new SendMessageSuccessAction(imMessageProvider, dBImMessageInfo);
    }

    @Override
    public void call(Object obj) {
        // Only null survives the Void cast, so the emitted value carries no data; the captured
        // message record supplies the context.
        this.provider._lambda$sendMessage$247(this.messageInfo, (Void) obj);
    }
}
