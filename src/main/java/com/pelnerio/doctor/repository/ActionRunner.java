package com.pelnerio.doctor.repository;

/**
 * Forwards completion to callback.onComplete; it holds no other state.
 */
final class ActionRunner implements f.c.a_2 {

    private final ResultCallback callback;

    private ActionRunner(ResultCallback callback) {
        this.callback = callback;
    }

    public static f.c.a_2 create(ResultCallback callback) {
        return new ActionRunner(callback);
    }

    @Override
    public void call() {
        callback.onComplete();
    }
}
