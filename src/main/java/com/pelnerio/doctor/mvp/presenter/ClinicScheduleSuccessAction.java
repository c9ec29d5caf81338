/*
 * Success callback of loadProducts. It passes the raw RestfulResponse to onProductsLoaded, which
 * shows its result as a product list and clears productListSubscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class ClinicScheduleSuccessAction implements Action1 {
    private final ClinicSchedulePresenter presenter;

    private ClinicScheduleSuccessAction(ClinicSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ClinicSchedulePresenter presenter) {
        return new ClinicScheduleSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onProductsLoaded((RestfulResponse) o);
    }
}
