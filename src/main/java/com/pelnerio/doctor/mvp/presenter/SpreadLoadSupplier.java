/*
 * Deferred supplier: each call asks its presenter for defaultSpreadInfoObservable at that moment,
 * so the Observable is built when requested, not when this supplier is created.
 */
package com.pelnerio.doctor.mvp.presenter;

final class SpreadLoadSupplier implements rx.functions.Func0 {
    private final FollowupStatisticPresenter presenter;

    private SpreadLoadSupplier(FollowupStatisticPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func0 create(FollowupStatisticPresenter presenter) {
        return new SpreadLoadSupplier(presenter);
    }

    @Override
    public Object call() {
        return presenter.defaultSpreadInfoObservable();
    }
}
