/*
 * Adapts a ResultCallback to a no-argument Rx action, so that running the action calls the
 * callback's onComplete.
 */
package com.pelnerio.doctor.repository;

final class ActionRunner implements rx.functions.Action0 {

    private final ResultCallback callback;

    private ActionRunner(ResultCallback callback) {
        this.callback = callback;
    }

    public static rx.functions.Action0 create(ResultCallback callback) {
        return new ActionRunner(callback);
    }

    @Override
    public void call() {
        callback.onComplete();
    }
}
