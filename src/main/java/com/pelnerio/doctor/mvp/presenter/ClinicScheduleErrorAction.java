/*
 * Error callback of loadProducts. It hands the Throwable to onProductsError, which shows the
 * message through selectItem and clears productListSubscription so products can be requested
 * again.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class ClinicScheduleErrorAction implements Action1 {
    private final ClinicSchedulePresenter presenter;

    private ClinicScheduleErrorAction(ClinicSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ClinicSchedulePresenter presenter) {
        return new ClinicScheduleErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onProductsError((Throwable) o);
    }
}
