package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

/**
 * Passes each DBImMessageInfo to owner.readMessageRecord. Other argument types fail the cast.
 */
final class MessageReadFunc implements f.c.e_2 {

    private final ImChatRepository owner;

    private MessageReadFunc(ImChatRepository owner) {
        this.owner = owner;
    }

    public static f.c.e_2 of(ImChatRepository owner) {
        return new MessageReadFunc(owner);
    }

    @Override
    public Object call(Object throwable) {
        return owner.readMessageRecord((DBImMessageInfo) throwable);
    }
}
