/*
 * Stateless Rx callback that casts each emitted value to Boolean and passes it to static
 * handleCheckResult, so one shared instance serves every use.
 */
package com.pelnerio.doctor.mvp.presenter;

final class BooleanAction implements rx.functions.Action1 {
    private static final BooleanAction INSTANCE = new BooleanAction();

    private BooleanAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object result) {
        PatientChatPresenter2.handleCheckResult((Boolean) result);
    }
}
