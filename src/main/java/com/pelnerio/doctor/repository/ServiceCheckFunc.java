package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ServiceCheckResult;

/**
 * Maps a ServiceCheckResult through owner.resolveServiceStateFromCheck, using the chatId and callback fixed
 * at creation. A null argument passes the cast and arrives as null.
 */
final class ServiceCheckFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;
    private final long chatId;
    private final ImChatRepository.ServiceCheckHolder callback;

    private ServiceCheckFunc(ImChatRepository owner, long chatId, ImChatRepository.ServiceCheckHolder callback) {
        this.owner = owner;
        this.chatId = chatId;
        this.callback = callback;
    }

    public static rx.functions.Func1 of(ImChatRepository owner, long chatId, ImChatRepository.ServiceCheckHolder callback) {
        return new ServiceCheckFunc(owner, chatId, callback);
    }

    @Override
    public Object call(Object checkResult) {
        return owner.resolveServiceStateFromCheck(chatId, callback, (ServiceCheckResult) checkResult);
    }
}
