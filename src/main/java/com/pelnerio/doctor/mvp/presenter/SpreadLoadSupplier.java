package com.pelnerio.doctor.mvp.presenter;

/**
 * Defers to the presenter, so the default spread-info source is built only when call runs.
 */
final class SpreadLoadSupplier implements f.c.d_2 {
    private final FollowupStatisticPresenter presenter;

    private SpreadLoadSupplier(FollowupStatisticPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.d_2 create(FollowupStatisticPresenter presenter) {
        return new SpreadLoadSupplier(presenter);
    }

    @Override
    public Object call() {
        return presenter.defaultSpreadInfoObservable();
    }
}
