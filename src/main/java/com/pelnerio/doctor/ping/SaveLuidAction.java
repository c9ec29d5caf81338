package com.pelnerio.doctor.ping;

final class SaveLuidAction implements f.c.b_2 {

    private final GuestSessionManager session;

    private SaveLuidAction(GuestSessionManager session) {

        this.session = session;
    }

    public static f.c.b_2 of(GuestSessionManager session) {
        return new SaveLuidAction(session);
    }

    @Override
    public void call(Object o) {
        // Persists each emitted luid, overwriting any earlier one in preferences.
        session.saveLuid((String) o);
    }
}
