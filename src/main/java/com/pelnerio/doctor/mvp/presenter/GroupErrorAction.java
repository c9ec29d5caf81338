/*
 * Error callback of the add-to-groups request. It forwards the failure to showSaveError, which
 * shows the message and clears addSubscription so another add may start.
 */
package com.pelnerio.doctor.mvp.presenter;

final class GroupErrorAction implements rx.functions.Action1<Throwable> {

    private final PatientGroupPresenter presenter;

    private GroupErrorAction(PatientGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<Throwable> create(PatientGroupPresenter presenter) { return new GroupErrorAction(presenter); }

    @Override
    public void call(Throwable error) {
        presenter.showSaveError(error);
    }
}
