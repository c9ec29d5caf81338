package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.CreateImChatResult;

/**
 * Combines the captured MessageQuery with the received CreateImChatResult and returns whatever
 * fillChatIds returns.
 */
final class CreateChatFunc implements rx.functions.Func1 {
    private final ImChatRepository.MessageQuery callback;

    private CreateChatFunc(ImChatRepository.MessageQuery callback) {
        this.callback = callback;
    }

    public static rx.functions.Func1 of(ImChatRepository.MessageQuery callback) {
        return new CreateChatFunc(callback);
    }

    @Override
    public Object call(Object chatResult) {
        return ImChatRepository.fillChatIds(callback, (CreateImChatResult) chatResult);
    }
}
