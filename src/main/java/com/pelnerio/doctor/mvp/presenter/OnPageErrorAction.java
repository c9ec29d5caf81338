/*
 * Error callback for VipPatientPresenter.loadOrders. It casts the item to Throwable and passes it
 * to onLoadError, which shows a message and clears the subscription so another load can start.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class OnPageErrorAction implements Action1 {
    private final VipPatientPresenter presenter;

    private OnPageErrorAction(VipPatientPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(VipPatientPresenter presenter) {
        return new OnPageErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onLoadError((Throwable) throwable);
    }
}
