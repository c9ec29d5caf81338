/*
 * Success callback of loadCachedGroups. It passes the snapshot built from local storage to
 * showGroups, which calls the view's showGroups when a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

final class SaveGroupsAction implements rx.functions.Action1<PatientGroupPresenter.GroupSnapshot> {

    private final PatientGroupPresenter presenter;

    private SaveGroupsAction(PatientGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<PatientGroupPresenter.GroupSnapshot> create(PatientGroupPresenter presenter) { return new SaveGroupsAction(presenter); }

    @Override
    public void call(PatientGroupPresenter.GroupSnapshot snapshot) {
        presenter.showGroups(snapshot);
    }
}
