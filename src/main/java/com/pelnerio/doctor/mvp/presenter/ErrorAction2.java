/*
 * Error callback that passes each Throwable, together with the presenter fixed at construction, to
 * the static PatientDetailPresenter.handleError.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class ErrorAction2 implements Action1<Throwable> {
    private final PatientDetailPresenter presenter;

    private ErrorAction2(PatientDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a new instance on every call; it holds nothing but the presenter.
     */
    public static Action1<Throwable> create(PatientDetailPresenter presenter) {
        return new ErrorAction2(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        PatientDetailPresenter.handleError(presenter, throwable);
    }
}
