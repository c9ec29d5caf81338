/*
 * Maps an ImChatRepository.ChatQuery to the result of owner.fetchChatList. It captures only the
 * owner.
 */
package com.pelnerio.doctor.repository;

final class ResultFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;

    private ResultFunc(ImChatRepository owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 of(ImChatRepository owner) {
        return new ResultFunc(owner);
    }

    @Override
    public Object call(Object query) {
        // An argument that is not a ChatQuery fails this cast.
        return owner.fetchChatList((ImChatRepository.ChatQuery) query);
    }
}
