/*
 * Error callback that forwards each Throwable to InvitePatientPresenter.handleError. It holds a
 * strong reference to the presenter for as long as the subscription keeps this action.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ErrorConsumer implements rx.functions.Action1<Throwable> {

    private final InvitePatientPresenter presenter;

    private ErrorConsumer(InvitePatientPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<Throwable> create(InvitePatientPresenter presenter) {
        return new ErrorConsumer(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.handleError(throwable);
    }
}
