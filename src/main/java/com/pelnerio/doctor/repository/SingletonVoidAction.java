package com.pelnerio.doctor.repository;

/**
 * Stateless, so one shared instance serves every caller. Its argument is cast to rx.Subscriber.
 */
final class SingletonVoidAction implements rx.Observable.OnSubscribe {

    private static final SingletonVoidAction INSTANCE = new SingletonVoidAction();

    private SingletonVoidAction() {
    }

    public static rx.Observable.OnSubscribe instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.sumUnreadCount((rx.Subscriber) subscriber);
    }
}
