package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.RefreshDirection;

/**
 * Direction and cursor are fixed at creation. Each call passes them, with an argument that must be
 * an rx.Subscriber, to queryChatCacheIndex.
 */
final class RefreshDirectionAction implements rx.Observable.OnSubscribe {

    private final RefreshDirection direction;
    private final long cursor;

    private RefreshDirectionAction(RefreshDirection direction, long cursor) {
        this.direction = direction;
        this.cursor = cursor;
    }

    public static rx.Observable.OnSubscribe of(RefreshDirection direction, long cursor) {
        return new RefreshDirectionAction(direction, cursor);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.queryChatCacheIndex(direction, cursor, (rx.Subscriber) subscriber);
    }
}
