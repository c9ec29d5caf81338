package com.pelnerio.doctor.repository;

/**
 * Maps a MessageQuery to the result of owner.fetchImMessageList. It keeps no state besides the
 * owner.
 */
final class OwnerFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;

    private OwnerFunc(ImChatRepository owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 of(ImChatRepository owner) {
        return new OwnerFunc(owner);
    }

    @Override
    public Object call(Object query) {
        return owner.fetchImMessageList((ImChatRepository.MessageQuery) query);
    }
}
