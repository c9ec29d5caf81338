/*
 * Error callback that passes any failure from the refresh stream to the presenter's
 * onRefreshError, holding only the presenter it was created with.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class ErrorAction3 implements Action1<Throwable> {
    private final PatientDetailPresenter2 presenter;

    private ErrorAction3(PatientDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(PatientDetailPresenter2 presenter) {
        return new ErrorAction3(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onRefreshError(throwable);
    }
}
