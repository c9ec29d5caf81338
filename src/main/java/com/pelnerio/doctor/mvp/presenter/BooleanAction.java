package com.pelnerio.doctor.mvp.presenter;

/**
 * Stateless shared instance that passes each Boolean to the static check result handler.
 */
final class BooleanAction implements f.c.b_2 {
    private static final BooleanAction INSTANCE = new BooleanAction();

    private BooleanAction() {
    }

    public static f.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PatientChatPresenter2.handleCheckResult((Boolean) obj);
    }
}
