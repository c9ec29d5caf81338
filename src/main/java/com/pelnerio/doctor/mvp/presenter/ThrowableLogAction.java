package com.pelnerio.doctor.mvp.presenter;

/**
 * Stateless shared instance that hands each Throwable to the presenter's info error log.
 */
final class ThrowableLogAction implements f.c.b_2 {
    private static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

    private ThrowableLogAction() {
    }

    public static f.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PatientChatPresenter2.logInfoError((Throwable) obj);
    }
}
