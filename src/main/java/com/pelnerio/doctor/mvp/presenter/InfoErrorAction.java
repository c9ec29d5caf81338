/*
 * Error handler bound to one AddPatientPresenter. Each value is cast to Throwable and passed to
 * showFailure; a value of another type fails the cast.
 */
package com.pelnerio.doctor.mvp.presenter;

final class InfoErrorAction implements rx.functions.Action1 {
    private final AddPatientPresenter presenter;

    private InfoErrorAction(AddPatientPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(AddPatientPresenter presenter) {
        return new InfoErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        this.presenter.showFailure((Throwable) error);
    }
}
