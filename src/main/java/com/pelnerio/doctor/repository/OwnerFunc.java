package com.pelnerio.doctor.repository;

/**
 * Maps a MessageQuery to the result of owner.fetchMessageList. It keeps no state besides the
 * owner.
 */
final class OwnerFunc implements f.c.e_2 {

    private final ImChatRepository owner;

    private OwnerFunc(ImChatRepository owner) {
        this.owner = owner;
    }

    public static f.c.e_2 of(ImChatRepository owner) {
        return new OwnerFunc(owner);
    }

    @Override
    public Object call(Object throwable) {
        return owner.fetchMessageList((ImChatRepository.MessageQuery) throwable);
    }
}
