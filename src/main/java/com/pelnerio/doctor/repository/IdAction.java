package com.pelnerio.doctor.repository;

/**
 * Captures one messageId and forwards it, with the rx.Subscriber argument, to queryServiceState.
 */
final class IdAction implements rx.Observable.OnSubscribe {

    private final long messageId;

    private IdAction(long messageId) {
        this.messageId = messageId;
    }

    public static rx.Observable.OnSubscribe of(long messageId) {
        return new IdAction(messageId);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.queryServiceState(messageId, (rx.Subscriber) subscriber);
    }
}
