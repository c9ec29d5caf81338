/*
 * OnSubscribe capturing a List and a long id. Every subscription forwards both, plus the
 * subscriber, to the static ImMessageProvider._lambda$saveImChatInfoListToDB$229.
 */
package com.pelnerio.doctor.provider;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class SaveImChatInfoListOnSubscribe implements Observable.OnSubscribe {
    private final List list;
    private final long id;

    private SaveImChatInfoListOnSubscribe(List list, long id) {
        this.list = list;
        this.id = id;
    }

    private static Observable.OnSubscribe newInstance(List list, long id) {
        return new SaveImChatInfoListOnSubscribe(list, id);
    }

    public static Observable.OnSubscribe lambdaFactory$(List list, long id) {
        return new SaveImChatInfoListOnSubscribe(list, id);
    }

    @Override
    public void call(Object obj) {
        // Nothing runs until subscription. Subscribing twice runs the forwarded call twice with
        // the same list and id.
        ImMessageProvider._lambda$saveImChatInfoListToDB$229(this.list, this.id, (Subscriber) obj);
    }
}
