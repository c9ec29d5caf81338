/*
 * Adapts the success path of subscribeApplyState to a ResultCallback2. Each emitted item is cast
 * to ProductApplyStateInfo and passed to notifySuccess, which does nothing when the callback is
 * null.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;

final class ApplyStateCallbackConsumer implements rx.functions.Action1 {
    private final ResultCallback2 callback;

    private ApplyStateCallbackConsumer(ResultCallback2 callback) {
        this.callback = callback;
    }

    public static rx.functions.Action1 create(ResultCallback2 callback) {
        return new ApplyStateCallbackConsumer(callback);
    }

    @Override
    public void call(Object stateInfo) {
        ProductApplyStatePresenter.notifySuccess(callback, (ProductApplyStateInfo) stateInfo);
    }
}
