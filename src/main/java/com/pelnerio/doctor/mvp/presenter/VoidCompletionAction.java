package com.pelnerio.doctor.mvp.presenter;

/**
 * Stateless shared instance; the argument can only be null, as Void has no instances.
 */
final class VoidCompletionAction implements f.c.b_2 {
    private static final VoidCompletionAction INSTANCE = new VoidCompletionAction();

    private VoidCompletionAction() {
    }

    public static f.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PatientChatPresenter2.postOrderCreated((Void) obj);
    }
}
