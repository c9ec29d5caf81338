/*
 * Stateless Rx callback that passes each value, cast to Void, to static postOrderCreated, reusing
 * one shared instance.
 */
package com.pelnerio.doctor.mvp.presenter;

final class VoidCompletionAction implements rx.functions.Action1 {
    private static final VoidCompletionAction INSTANCE = new VoidCompletionAction();

    private VoidCompletionAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object result) {
        // Only null survives the cast to Void, so postOrderCreated always receives null; anything
        // else throws ClassCastException.
        PatientChatPresenter2.postOrderCreated((Void) result);
    }
}
