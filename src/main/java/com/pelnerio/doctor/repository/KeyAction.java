/*
 * Defers unlockServiceByApplyId until subscription, so each new subscriber runs it again with the
 * same captured productApplyId.
 */
package com.pelnerio.doctor.repository;

/**
 * Forwards the captured productApplyId unchanged, possibly null, to unlockServiceByApplyId.
 */
final class KeyAction implements rx.Observable.OnSubscribe {

    private final String productApplyId;

    private KeyAction(String productApplyId) {
        this.productApplyId = productApplyId;
    }

    public static rx.Observable.OnSubscribe of(String productApplyId) {
        return new KeyAction(productApplyId);
    }

    @Override
    public void call(Object subscriber) {
        // The subscriber is passed on to unlockServiceByApplyId, and a non-Subscriber argument
        // fails the cast.
        ImChatRepository.unlockServiceByApplyId(productApplyId, (rx.Subscriber) subscriber);
    }
}
