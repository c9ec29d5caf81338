/*
 * Stateless Rx error callback that casts each value to Throwable and hands it to static
 * logInfoError, reusing one shared instance.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ThrowableLogAction implements rx.functions.Action1 {
    private static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

    private ThrowableLogAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        PatientChatPresenter2.logInfoError((Throwable) error);
    }
}
