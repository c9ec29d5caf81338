/*
 * doOnNext callback that casts each emitted value to String and stores it through the session's
 * saveLuid before the value continues downstream.
 */
package com.pelnerio.doctor.ping;

final class SaveLuidAction implements rx.functions.Action1 {

    private final GuestSessionManager session;

    private SaveLuidAction(GuestSessionManager session) {

        this.session = session;
    }

    public static rx.functions.Action1 of(GuestSessionManager session) {
        return new SaveLuidAction(session);
    }

    @Override
    public void call(Object luid) {
        session.saveLuid((String) luid);
    }
}
