package com.pelnerio.doctor.repository;

/**
 * Captures one patientId and forwards it, with the rx.Subscriber argument, to queryServiceState.
 */
final class IdAction implements rx.Observable.OnSubscribe {

    private final long patientId;

    private IdAction(long patientId) {
        this.patientId = patientId;
    }

    public static rx.Observable.OnSubscribe of(long patientId) {
        return new IdAction(patientId);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.queryServiceState(patientId, (rx.Subscriber) subscriber);
    }
}
