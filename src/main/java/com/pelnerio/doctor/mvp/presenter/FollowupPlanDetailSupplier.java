/*
 * Function given to Observable.defer in the demo load path: on each subscription it asks the
 * presenter for queryFollowupCount, a one-item Observable of the repository's plan.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class FollowupPlanDetailSupplier implements Func0 {
    private final FollowupPlanDetailPresenter presenter;

    private FollowupPlanDetailSupplier(FollowupPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func0 create(FollowupPlanDetailPresenter presenter) {
        return new FollowupPlanDetailSupplier(presenter);
    }

    @Override
    public Object call() {
        return presenter.queryFollowupCount();
    }
}
