/*
 * Defers service-state creation until subscription. Each subscriber triggers its own
 * createServiceState call with the four values fixed at construction, and that static method
 * receives the subscriber itself.
 */
package com.pelnerio.doctor.repository;

/**
 * createServiceState takes these values in the order of of(). Swapping productType and productId
 * still compiles because both are int.
 */
final class ChatQueryAction implements rx.Observable.OnSubscribe {

    private final long patientId;
    private final int productType;
    private final String productApplyId;
    private final int productId;

    private ChatQueryAction(long patientId, int productType, String productApplyId, int productId) {
        this.patientId = patientId;
        this.productType = productType;
        this.productApplyId = productApplyId;
        this.productId = productId;
    }

    public static rx.Observable.OnSubscribe of(long patientId, int productType, String productApplyId, int productId) {
        return new ChatQueryAction(patientId, productType, productApplyId, productId);
    }

    @Override
    public void call(Object subscriber) {
        // Because the OnSubscribe is raw, the subscriber arrives as Object, and anything that is
        // not an rx.Subscriber fails this cast.
        ImChatRepository.createServiceState(patientId, productType, productApplyId, productId, (rx.Subscriber) subscriber);
    }
}
