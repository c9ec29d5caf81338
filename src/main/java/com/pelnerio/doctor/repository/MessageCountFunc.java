package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

/**
 * Maps a DBImMessageInfo to the result of owner.countMessageRecord. Any other argument type fails
 * the cast.
 */
final class MessageCountFunc implements f.c.e_2 {

    private final ImChatRepository owner;

    private MessageCountFunc(ImChatRepository owner) {
        this.owner = owner;
    }

    public static f.c.e_2 of(ImChatRepository owner) {
        return new MessageCountFunc(owner);
    }

    @Override
    public Object call(Object throwable) {
        return owner.countMessageRecord((DBImMessageInfo) throwable);
    }
}
