/*
 * Adapts a PatientGroupListPresenter to an Action1 error handler: each value received is cast to
 * Throwable and passed to the presenter's onLoadError.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class ThrowableAcceptAction implements Action1 {

    private final PatientGroupListPresenter presenter;

    private ThrowableAcceptAction(PatientGroupListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PatientGroupListPresenter presenter) {
        return new ThrowableAcceptAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onLoadError((Throwable) o);
    }
}
