package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

/**
 * Passes each DBImMessageInfo to owner.saveMessage and returns its result. It keeps no
 * message of its own.
 */
final class MessageSyncFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;

    private MessageSyncFunc(ImChatRepository owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 of(ImChatRepository owner) {
        return new MessageSyncFunc(owner);
    }

    @Override
    public Object call(Object message) {
        return owner.saveMessage((DBImMessageInfo) message);
    }
}
