package com.pelnerio.doctor.repository;

/**
 * Forwards the captured key unchanged, possibly null, to unlockServiceByApplyId.
 */
final class KeyAction implements rx.Observable.OnSubscribe {

    private final String key;

    private KeyAction(String key) {
        this.key = key;
    }

    public static rx.Observable.OnSubscribe of(String key) {
        return new KeyAction(key);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.unlockServiceByApplyId(key, (rx.Subscriber) subscriber);
    }
}
