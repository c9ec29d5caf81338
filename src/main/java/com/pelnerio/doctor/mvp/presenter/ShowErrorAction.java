/*
 * Error callback of loadCachedGroups. It forwards a failed cache read to showError, which shows
 * the message through the view's showMessage.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ShowErrorAction implements rx.functions.Action1<Throwable> {

    private final PatientGroupPresenter presenter;

    private ShowErrorAction(PatientGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<Throwable> create(PatientGroupPresenter presenter) { return new ShowErrorAction(presenter); }

    @Override
    public void call(Throwable error) {
        presenter.showError(error);
    }
}
