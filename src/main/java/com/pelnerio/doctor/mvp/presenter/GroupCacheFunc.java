/*
 * Defers building the network group load for one patient. Each call() asks the presenter for a
 * fresh groupsObservable, so loadGroups starts the requests when it subscribes rather than when
 * the chain is assembled.
 */
package com.pelnerio.doctor.mvp.presenter;

final class GroupCacheFunc implements rx.functions.Func0<rx.Observable<PatientGroupPresenter.GroupSnapshot>> {

    private final PatientGroupPresenter presenter;
    private final long patientId;

    private GroupCacheFunc(PatientGroupPresenter presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static rx.functions.Func0<rx.Observable<PatientGroupPresenter.GroupSnapshot>> create(PatientGroupPresenter presenter, long patientId) { return new GroupCacheFunc(presenter, patientId); }

    @Override
    public rx.Observable<PatientGroupPresenter.GroupSnapshot> call() {
        return presenter.groupsObservable(patientId);
    }
}
