/*
 * Maps a CreateImChatResult to the result of ImChatRepository.fillChatIds, applied with the
 * MessageQuery captured at creation.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.CreateImChatResult;

final class CreateChatFunc implements rx.functions.Func1 {
    /**
     * The query is held by reference, so fillChatIds receives the same query object on every call.
     */
    private final ImChatRepository.MessageQuery query;

    private CreateChatFunc(ImChatRepository.MessageQuery query) {
        this.query = query;
    }

    public static rx.functions.Func1 of(ImChatRepository.MessageQuery query) {
        return new CreateChatFunc(query);
    }

    @Override
    public Object call(Object chatResult) {
        return ImChatRepository.fillChatIds(query, (CreateImChatResult) chatResult);
    }
}
