/*
 * Error callback that sends any failure of the invite request to the presenter's onInviteError,
 * keeping only the presenter reference given to create.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class PresenterErrorAction2 implements Action1<Throwable> {
    private final PatientDetailPresenter2 presenter;

    private PresenterErrorAction2(PatientDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(PatientDetailPresenter2 presenter) {
        return new PresenterErrorAction2(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onInviteError(throwable);
    }
}
