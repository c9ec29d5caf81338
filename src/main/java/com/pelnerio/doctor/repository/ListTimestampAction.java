package com.pelnerio.doctor.repository;

import java.util.List;

/**
 * The list is held by reference, so changes the caller makes before call runs are seen by
 * saveChatsFromList.
 */
final class ListTimestampAction implements rx.Observable.OnSubscribe {

    private final List items;
    private final long cursor;

    private ListTimestampAction(List items, long cursor) {
        this.items = items;
        this.cursor = cursor;
    }

    public static rx.Observable.OnSubscribe of(List items, long cursor) {
        return new ListTimestampAction(items, cursor);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.saveChatsFromList(items, cursor, (rx.Subscriber) subscriber);
    }
}
