package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

/**
 * Maps a DBImMessageInfo to the result of owner.saveMessage. Any other argument type fails
 * the cast.
 */
final class MessageCountFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;

    private MessageCountFunc(ImChatRepository owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 of(ImChatRepository owner) {
        return new MessageCountFunc(owner);
    }

    @Override
    public Object call(Object message) {
        return owner.saveMessage((DBImMessageInfo) message);
    }
}
