/*
 * Persists each message it receives through owner.saveMessage and returns what saveMessage
 * returns.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

/**
 * Passes each DBImMessageInfo to owner.saveMessage. Other argument types fail the cast.
 */
final class MessageReadFunc implements rx.functions.Func1 {

    /**
     * Only the owner is captured, so one instance can map any number of messages.
     */
    private final ImChatRepository owner;

    private MessageReadFunc(ImChatRepository owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 of(ImChatRepository owner) {
        return new MessageReadFunc(owner);
    }

    @Override
    public Object call(Object message) {
        return owner.saveMessage((DBImMessageInfo) message);
    }
}
