/*
 * Deferred source for loadCachedGroups. Calling cacheObservable inside call() means both database
 * queries run at subscription time, on the scheduler chosen by subscribeOn, instead of on the
 * caller's thread during assembly.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PatientCacheFunc implements rx.functions.Func0<rx.Observable<PatientGroupPresenter.GroupSnapshot>> {

    private final PatientGroupPresenter presenter;
    private final long patientId;

    private PatientCacheFunc(PatientGroupPresenter presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static rx.functions.Func0<rx.Observable<PatientGroupPresenter.GroupSnapshot>> create(PatientGroupPresenter presenter, long patientId) { return new PatientCacheFunc(presenter, patientId); }

    @Override
    public rx.Observable<PatientGroupPresenter.GroupSnapshot> call() {
        return presenter.cacheObservable(patientId);
    }
}
