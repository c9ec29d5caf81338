/*
 * Error callback of refreshDetail. It passes the Throwable to onRefreshError, which logs it, shows
 * its message as the view title and clears refreshSubscription so a later refresh can start.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class RefreshErrorAction3 implements Action1 {
    private final PatientDetailPresenter2 presenter;

    private RefreshErrorAction3(PatientDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PatientDetailPresenter2 presenter) {
        return new RefreshErrorAction3(presenter);
    }

    @Override
    public void call(Object obj) {
        presenter.onRefreshError((Throwable) obj);

    }
}
