/*
 * Success handler for loadApplyState, which runs on the main thread. It passes the saved
 * ProductApplyStateInfo to handleApplyStateSuccess, which clears the in-flight subscription and
 * posts an ApplyStateEvent on the default EventBus.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;

final class ApplyStateSuccessConsumer implements rx.functions.Action1 {
    private final ProductApplyStatePresenter presenter;

    private ApplyStateSuccessConsumer(ProductApplyStatePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ProductApplyStatePresenter presenter) {
        return new ApplyStateSuccessConsumer(presenter);
    }

    @Override
    public void call(Object stateInfo) {
        presenter.handleApplyStateSuccess((ProductApplyStateInfo) stateInfo);
    }
}
