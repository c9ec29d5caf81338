/*
 * Supplier for Observable.defer that asks the session for a new luidObservable each time, so the
 * stored luid is read at subscription.
 */
package com.pelnerio.doctor.ping;

final class SessionLuidCallable implements rx.functions.Func0 {

    private final GuestSessionManager session;

    private SessionLuidCallable(GuestSessionManager session) {

        this.session = session;
    }

    public static rx.functions.Func0 of(GuestSessionManager session) {
        return new SessionLuidCallable(session);
    }

    @Override
    public Object call() {
        return session.luidObservable();
    }
}
