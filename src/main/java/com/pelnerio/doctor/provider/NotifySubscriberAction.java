/*
 * Binds a subscriber and a message record into an RxJava Action1. Its call passes both, along with
 * the emitted value, to the static ImMessageProvider._lambda$null$251, so each emission is handled
 * against that message.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.Subscriber;
import rx.functions.Action1;

final class NotifySubscriberAction implements Action1 {
    private final Subscriber subscriber;
    private final DBImMessageInfo messageInfo;

    private NotifySubscriberAction(Subscriber subscriber, DBImMessageInfo dBImMessageInfo) {
        this.subscriber = subscriber;
        this.messageInfo = dBImMessageInfo;
    }

    private static Action1 newInstance(Subscriber subscriber, DBImMessageInfo dBImMessageInfo) {
        return new NotifySubscriberAction(subscriber, dBImMessageInfo);
    }

    public static Action1 lambdaFactory$(Subscriber subscriber, DBImMessageInfo dBImMessageInfo) {
        return new NotifySubscriberAction(subscriber, dBImMessageInfo);
    }

    @Override
    public void call(Object obj) {
        // The emitted value is passed on without a cast, so any type is accepted here.
        ImMessageProvider._lambda$null$251(this.subscriber, this.messageInfo, obj);
    }
}
