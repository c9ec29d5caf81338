/*
 * Maps a MessageQuery to owner.loadMessagePage using the RefreshDirection fixed at creation, so
 * each instance always pages in one direction.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.RefreshDirection;

final class RefreshFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;
    private final RefreshDirection direction;

    private RefreshFunc(ImChatRepository owner, RefreshDirection direction) {
        this.owner = owner;
        this.direction = direction;
    }

    public static rx.functions.Func1 of(ImChatRepository owner, RefreshDirection direction) {
        return new RefreshFunc(owner, direction);
    }

    @Override
    public Object call(Object query) {
        // The query comes from the argument, not the constructor, and anything that is not a
        // MessageQuery fails the cast.
        return owner.loadMessagePage(direction, (ImChatRepository.MessageQuery) query);
    }
}
