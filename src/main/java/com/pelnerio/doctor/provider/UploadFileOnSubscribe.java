/*
 * OnSubscribe binding a provider and a message record. When subscribed, it calls the provider's
 * _lambda$uploadFile$255 with that record and the subscriber. The forwarded work starts only on
 * subscription and runs again for every later subscriber.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.Observable;
import rx.Subscriber;

final class UploadFileOnSubscribe implements Observable.OnSubscribe {
    private final ImMessageProvider provider;
    private final DBImMessageInfo messageInfo;

    private UploadFileOnSubscribe(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        this.provider = imMessageProvider;
        this.messageInfo = dBImMessageInfo;
    }

    private static Observable.OnSubscribe newInstance(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        return new UploadFileOnSubscribe(imMessageProvider, dBImMessageInfo);
    }

    public static Observable.OnSubscribe lambdaFactory$(ImMessageProvider imMessageProvider, DBImMessageInfo dBImMessageInfo) {
        return new UploadFileOnSubscribe(imMessageProvider, dBImMessageInfo);
    }

    @Override
    public void call(Object obj) {
        // The subscriber is passed straight through, so any emissions, completion or errors it
        // sees come from the provider method.
        this.provider._lambda$uploadFile$255(this.messageInfo, (Subscriber) obj);
    }
}
