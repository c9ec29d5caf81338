/*
 * Stateless Rx callback that casts each emitted value to Boolean and forwards it to static
 * handleSaveResult, reusing one shared instance.
 */
package com.pelnerio.doctor.mvp.presenter;

final class BooleanResultAction implements rx.functions.Action1 {
    private static final BooleanResultAction INSTANCE = new BooleanResultAction();

    private BooleanResultAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object result) {
        PatientChatPresenter2.handleSaveResult((Boolean) result);
    }
}
