/*
 * Error handler for the loadApplyState chain. It routes the Throwable to handleApplyStateError,
 * which clears the presenter's in-flight subscription so that a later load can start.
 */
package com.pelnerio.doctor.repository;

final class ApplyStateErrorConsumer implements rx.functions.Action1 {
    private final ProductApplyStatePresenter presenter;

    private ApplyStateErrorConsumer(ProductApplyStatePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ProductApplyStatePresenter presenter) {
        return new ApplyStateErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.handleApplyStateError((Throwable) throwable);
    }
}
