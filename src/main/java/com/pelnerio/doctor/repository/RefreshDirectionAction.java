package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.RefreshDirection;

/**
 * Direction and targetId are fixed at creation. Each call passes them, with an argument that must be
 * an rx.Subscriber, to queryChatCacheIndex.
 */
final class RefreshDirectionAction implements rx.Observable.OnSubscribe {

    private final RefreshDirection direction;
    private final long targetId;

    private RefreshDirectionAction(RefreshDirection direction, long targetId) {
        this.direction = direction;
        this.targetId = targetId;
    }

    public static rx.Observable.OnSubscribe of(RefreshDirection direction, long targetId) {
        return new RefreshDirectionAction(direction, targetId);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.queryChatCacheIndex(direction, targetId, (rx.Subscriber) subscriber);
    }
}
