/*
 * Shared stateless OnSubscribe that, on each subscription, calls PingManager.fetchRecentPings,
 * which emits up to 50 pings from days other than today.
 */
package com.pelnerio.doctor.ping;

final class FetchRecentPingsAction implements rx.Observable.OnSubscribe {

    private static final FetchRecentPingsAction INSTANCE = new FetchRecentPingsAction();

    private FetchRecentPingsAction() {
    }

    public static rx.Observable.OnSubscribe instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object subscriber) {
        PingManager.fetchRecentPings((rx.Subscriber) subscriber);
    }
}
