package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.RefreshDirection;

/**
 * Holds a direction and a MessageQuery by reference until call runs, then hands both, with the rx.Subscriber
 * argument, to queryMessageCacheIndex.
 */
final class RefreshCallbackAction implements rx.Observable.OnSubscribe {

    private final RefreshDirection direction;
    private final ImChatRepository.MessageQuery callback;

    private RefreshCallbackAction(RefreshDirection direction, ImChatRepository.MessageQuery callback) {
        this.direction = direction;
        this.callback = callback;
    }

    public static rx.Observable.OnSubscribe of(RefreshDirection direction, ImChatRepository.MessageQuery callback) {
        return new RefreshCallbackAction(direction, callback);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.queryMessageCacheIndex(direction, callback, (rx.Subscriber) subscriber);
    }
}
