/*
 * Stateless Rx callback that passes each value, cast to Void, to static handleVoidResult; one
 * shared instance serves every use.
 */
package com.pelnerio.doctor.mvp.presenter;

final class VoidAction2 implements rx.functions.Action1 {
    private static final VoidAction2 INSTANCE = new VoidAction2();

    private VoidAction2() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object result) {
        // Void has no instances, so this cast passes only null; any other value throws
        // ClassCastException.
        PatientChatPresenter2.handleVoidResult((Void) result);
    }
}
