package com.pelnerio.doctor.repository;

/**
 * Maps a ChatQuery to the result of owner.fetchChatList. Other argument types fail the cast.
 */
final class ResultFunc implements f.c.e_2 {

    private final ImChatRepository owner;

    private ResultFunc(ImChatRepository owner) {
        this.owner = owner;
    }

    public static f.c.e_2 of(ImChatRepository owner) {
        return new ResultFunc(owner);
    }

    @Override
    public Object call(Object throwable) {
        return owner.fetchChatList((ImChatRepository.ChatQuery) throwable);
    }
}
