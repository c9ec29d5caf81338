package com.pelnerio.doctor.repository;

/**
 * Binds an owner, the patientId/uid pair and a check holder. Owner must be non-null by the time
 * call runs, or checkPatientServices cannot be reached.
 */
final class PairRangeAction implements rx.Observable.OnSubscribe {

    private final ImChatRepository owner;
    private final long patientId;
    private final long uid;
    private final ImChatRepository.ServiceCheckHolder checkHolder;

    private PairRangeAction(ImChatRepository owner, long patientId, long uid, ImChatRepository.ServiceCheckHolder checkHolder) {
        this.owner = owner;
        this.patientId = patientId;
        this.uid = uid;
        this.checkHolder = checkHolder;
    }

    public static rx.Observable.OnSubscribe of(ImChatRepository owner, long patientId, long uid, ImChatRepository.ServiceCheckHolder checkHolder) {
        return new PairRangeAction(owner, patientId, uid, checkHolder);
    }

    @Override
    public void call(Object subscriber) {
        owner.checkPatientServices(patientId, uid, checkHolder, (rx.Subscriber) subscriber);
    }
}
