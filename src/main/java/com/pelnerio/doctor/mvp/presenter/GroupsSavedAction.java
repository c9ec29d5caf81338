/*
 * Success callback of loadGroups. It passes the zipped snapshot to onGroupsSaved, which updates
 * the view on the main thread and clears loadSubscription to allow the next load.
 */
package com.pelnerio.doctor.mvp.presenter;

final class GroupsSavedAction implements rx.functions.Action1<PatientGroupPresenter.GroupSnapshot> {

    private final PatientGroupPresenter presenter;

    private GroupsSavedAction(PatientGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<PatientGroupPresenter.GroupSnapshot> create(PatientGroupPresenter presenter) { return new GroupsSavedAction(presenter); }

    @Override
    public void call(PatientGroupPresenter.GroupSnapshot snapshot) {
        presenter.onGroupsSaved(snapshot);
    }
}
