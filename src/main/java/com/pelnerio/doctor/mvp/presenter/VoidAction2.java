package com.pelnerio.doctor.mvp.presenter;

/**
 * Stateless shared instance; the argument can only be null, as Void has no instances.
 */
final class VoidAction2 implements f.c.b_2 {
    private static final VoidAction2 INSTANCE = new VoidAction2();

    private VoidAction2() {
    }

    public static f.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PatientChatPresenter2.handleVoidResult((Void) obj);
    }
}
