/*
 * Action1 that takes a Throwable and forwards it, together with its captured message record, to
 * the provider's _lambda$sendMessage$248. This ties each failure it receives to that particular
 * message.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Action1;

final class SendMessageErrorAction implements Action1 {
    private final ImMessageProvider provider;
    private final DBImMessageInfo messageInfo;

    private SendMessageErrorAction(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        this.provider = imMessageProvider;
        this.messageInfo = dBImMessageInfo;
    }

    private static Action1 newInstance(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        return new SendMessageErrorAction(imMessageProvider, dBImMessageInfo);
    }

    public static Action1 lambdaFactory$(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        return new SendMessageErrorAction(imMessageProvider, dBImMessageInfo);
    }

    @Override
    public void call(Object obj) {
        // A non-Throwable argument throws ClassCastException inside the error callback instead of
        // being forwarded.
        this.provider._lambda$sendMessage$248(this.messageInfo, (Throwable) obj);
    }
}
