package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.RefreshDirection;

/**
 * Holds a direction and a MessageQuery by reference until call runs, then hands both, with the rx.Subscriber
 * argument, to queryMessageCacheIndex.
 */
final class RefreshCallbackAction implements rx.Observable.OnSubscribe {

    private final RefreshDirection direction;
    private final ImChatRepository.MessageQuery query;

    private RefreshCallbackAction(RefreshDirection direction, ImChatRepository.MessageQuery query) {
        this.direction = direction;
        this.query = query;
    }

    public static rx.Observable.OnSubscribe of(RefreshDirection direction, ImChatRepository.MessageQuery query) {
        return new RefreshCallbackAction(direction, query);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.queryMessageCacheIndex(direction, query, (rx.Subscriber) subscriber);
    }
}
