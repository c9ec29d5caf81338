package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ServiceCheckResult;

/**
 * fromIndex and toIndex are both int and are passed in the order given to of(), so swapping them
 * still compiles. The result object is held by reference until call runs.
 */
final class ServiceCheckAction implements rx.Observable.OnSubscribe {

    private final long chatId;
    private final ServiceCheckResult result;
    private final int fromIndex;
    private final int toIndex;

    private ServiceCheckAction(long chatId, ServiceCheckResult result, int fromIndex, int toIndex) {
        this.chatId = chatId;
        this.result = result;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    public static rx.Observable.OnSubscribe of(long chatId, ServiceCheckResult result, int fromIndex, int toIndex) {
        return new ServiceCheckAction(chatId, result, fromIndex, toIndex);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.createServiceStateFromCheck(chatId, result, fromIndex, toIndex, (rx.Subscriber) subscriber);
    }
}
