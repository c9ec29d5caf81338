package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.RefreshDirection;

/**
 * Direction and cursor are fixed at creation. Each call passes them, with an argument that must be
 * an f.i, to queryChatCacheIndex.
 */
final class RefreshDirectionAction implements f.c_2.a_2 {

    private final RefreshDirection direction;
    private final long cursor;

    private RefreshDirectionAction(RefreshDirection direction, long cursor) {
        this.direction = direction;
        this.cursor = cursor;
    }

    public static f.c_2.a_2 of(RefreshDirection direction, long cursor) {
        return new RefreshDirectionAction(direction, cursor);
    }

    @Override
    public void call(Object throwable) {
        ImChatRepository.queryChatCacheIndex(direction, cursor, (f.i) throwable);
    }
}
