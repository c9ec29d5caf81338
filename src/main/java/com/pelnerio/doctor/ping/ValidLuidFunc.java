package com.pelnerio.doctor.ping;

final class ValidLuidFunc implements f.c.e_2 {

    private static final ValidLuidFunc INSTANCE = new ValidLuidFunc();

    private ValidLuidFunc() {
    }

    public static f.c.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // True only for a non-null, non-empty string.
        return GuestSessionManager.isValidLuid((String) o);
    }
}
