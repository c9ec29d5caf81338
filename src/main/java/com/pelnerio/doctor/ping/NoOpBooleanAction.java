package com.pelnerio.doctor.ping;

/**
 * Ignores the Boolean from recordUsageAsync, because onSaveResult has an empty body.
 */
final class NoOpBooleanAction implements f.c.b_2 {

    private static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

    private NoOpBooleanAction() {

    }

    public static f.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object result) {
        PingManager2.onSaveResult((Boolean) result);
    }
}
