package com.pelnerio.doctor.repository;

/**
 * Binds an owner, the from/to pair and a callback. Owner must be non-null by the time call runs,
 * or checkPatientServices cannot be reached.
 */
final class PairRangeAction implements rx.Observable.OnSubscribe {

    private final ImChatRepository owner;
    private final long from;
    private final long to;
    private final ImChatRepository.ServiceCheckHolder callback;

    private PairRangeAction(ImChatRepository owner, long from, long to, ImChatRepository.ServiceCheckHolder callback) {
        this.owner = owner;
        this.from = from;
        this.to = to;
        this.callback = callback;
    }

    public static rx.Observable.OnSubscribe of(ImChatRepository owner, long from, long to, ImChatRepository.ServiceCheckHolder callback) {
        return new PairRangeAction(owner, from, to, callback);
    }

    @Override
    public void call(Object subscriber) {
        owner.checkPatientServices(from, to, callback, (rx.Subscriber) subscriber);
    }
}
