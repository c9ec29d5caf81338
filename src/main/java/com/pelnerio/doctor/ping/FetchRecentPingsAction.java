package com.pelnerio.doctor.ping;

final class FetchRecentPingsAction implements f.c_2.a_2 {

    private static final FetchRecentPingsAction INSTANCE = new FetchRecentPingsAction();

    private FetchRecentPingsAction() {
    }

    public static f.c_2.a_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        // Stateless; every call runs a fresh fetch for the incoming subscriber.
        PingManager.fetchRecentPings((f.i) o);
    }
}
