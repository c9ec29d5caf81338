/*
 * Rx OnSubscribe source that captures a patient id at creation and, on each subscription, hands
 * that id and the new subscriber to static clearUnreadCount, so the work reruns for every
 * subscriber.
 */
package com.pelnerio.doctor.mvp.presenter;

final class LongAction implements rx.Observable.OnSubscribe {
    private final long patientId;

    private LongAction(long patientId) {
        this.patientId = patientId;
    }

    public static rx.Observable.OnSubscribe create(long patientId) {
        return new LongAction(patientId);
    }

    @Override
    public void call(Object subscriber) {
        PatientChatPresenter2.clearUnreadCount(this.patientId, (rx.Subscriber) subscriber);
    }
}
