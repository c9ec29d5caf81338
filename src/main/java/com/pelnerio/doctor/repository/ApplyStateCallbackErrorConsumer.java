/*
 * Error handler for subscribeApplyState. It casts the Throwable and passes it to notifyError,
 * which sends a fixed failure message to the callback when one is set.
 */
package com.pelnerio.doctor.repository;

final class ApplyStateCallbackErrorConsumer implements rx.functions.Action1 {
    private final ResultCallback2 callback;

    private ApplyStateCallbackErrorConsumer(ResultCallback2 callback) {
        this.callback = callback;
    }

    public static rx.functions.Action1 create(ResultCallback2 callback) {
        return new ApplyStateCallbackErrorConsumer(callback);
    }

    @Override
    public void call(Object throwable) {
        ProductApplyStatePresenter.notifyError(callback, (Throwable) throwable);
    }
}
