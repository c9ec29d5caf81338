package com.pelnerio.doctor.mvp.presenter;

/**
 * Stateless shared instance that passes each Boolean to the static save result handler.
 */
final class BooleanResultAction implements f.c.b_2 {
    private static final BooleanResultAction INSTANCE = new BooleanResultAction();

    private BooleanResultAction() {
    }

    public static f.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PatientChatPresenter2.handleSaveResult((Boolean) obj);
    }
}
