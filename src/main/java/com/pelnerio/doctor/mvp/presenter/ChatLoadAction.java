/*
 * OnSubscribe hook that holds its arguments until subscription, so each subscriber to the
 * resulting Observable triggers its own refreshPatients call.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import java.util.List;

/**
 * Forwards its stored direction and list, plus the call argument cast to rx.Subscriber, to
 * PatientListPresenter2.refreshPatients.
 */
final class ChatLoadAction implements rx.Observable.OnSubscribe {

    private final RefreshDirection direction;
    /**
     * The list reference itself is kept, so changes a caller makes to it before subscription are
     * what refreshPatients sees.
     */
    private final List chats;

    private ChatLoadAction(RefreshDirection direction, List chats) {
        this.direction = direction;
        this.chats = chats;
    }

    public static rx.Observable.OnSubscribe create(RefreshDirection direction, List chats) {
        return new ChatLoadAction(direction, chats);
    }

    @Override
    public void call(Object subscriber) {
        PatientListPresenter2.refreshPatients(direction, chats, (rx.Subscriber) subscriber);
    }
}
