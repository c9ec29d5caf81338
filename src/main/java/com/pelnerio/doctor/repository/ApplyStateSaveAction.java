/*
 * OnSubscribe body behind createSaveObservable. Each subscription saves the captured record on the
 * subscribing thread, then emits it and completes, so every new subscriber repeats the save.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;

final class ApplyStateSaveAction implements rx.Observable.OnSubscribe {
    private final ProductApplyStateInfo info;

    private ApplyStateSaveAction(ProductApplyStateInfo info) {
        this.info = info;
    }

    public static rx.Observable.OnSubscribe create(ProductApplyStateInfo info) {
        return new ApplyStateSaveAction(info);
    }

    @Override
    public void call(Object subscriber) {
        ProductApplyStatePresenter.saveAndEmit(info, (rx.Subscriber) subscriber);
    }
}
