/*
 * On each subscription, passes the captured chat list, the targetId and the subscriber to
 * ImChatRepository.saveChatsFromList.
 */
package com.pelnerio.doctor.repository;

import java.util.List;

final class ListTimestampAction implements rx.Observable.OnSubscribe {

    /**
     * This is a raw List held by reference, so changes made to it after creation are seen when
     * call runs.
     */
    private final List chats;
    private final long targetId;

    private ListTimestampAction(List chats, long targetId) {
        this.chats = chats;
        this.targetId = targetId;
    }

    public static rx.Observable.OnSubscribe of(List chats, long targetId) {
        return new ListTimestampAction(chats, targetId);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.saveChatsFromList(chats, targetId, (rx.Subscriber) subscriber);
    }
}
