package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

/**
 * Uses the DBImMessageInfo argument, not any captured message, and returns the result of
 * saveMessage.
 */
final class MessageFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;

    private MessageFunc(ImChatRepository owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 of(ImChatRepository owner) {
        return new MessageFunc(owner);
    }

    @Override
    public Object call(Object message) {
        return owner.saveMessage((DBImMessageInfo) message);
    }
}
