/*
 * OnSubscribe that holds a List. For each subscriber, it calls the static
 * ImMessageProvider._lambda$saveChatListVipFlag$228 with that list and the subscriber.
 */
package com.pelnerio.doctor.provider;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class SaveChatListVipFlagOnSubscribe implements Observable.OnSubscribe {
    /**
     * Only the reference is stored, so changes made to the list before subscription are seen by
     * the call.
     */
    private final List list;

    private SaveChatListVipFlagOnSubscribe(List list) {
        this.list = list;
    }

    private static Observable.OnSubscribe newInstance(List list) {
        return new SaveChatListVipFlagOnSubscribe(list);
    }

    public static Observable.OnSubscribe lambdaFactory$(List list) {
        return new SaveChatListVipFlagOnSubscribe(list);
    }

    @Override
    public void call(Object obj) {
        ImMessageProvider._lambda$saveChatListVipFlag$228(this.list, (Subscriber) obj);
    }
}
