package com.pelnerio.doctor.mvp.presenter;

/**
 * Used by loadCachedGroups. The local queries are built only when call() runs, for the patient id
 * fixed at creation.
 */
final class PatientCacheFunc implements f.c.d_2<f.c_2<PatientGroupPresenter.GroupSnapshot>> {

    private final PatientGroupPresenter presenter;
    private final long patientId;

    private PatientCacheFunc(PatientGroupPresenter presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static f.c.d_2<f.c_2<PatientGroupPresenter.GroupSnapshot>> create(PatientGroupPresenter presenter, long patientId) { return new PatientCacheFunc(presenter, patientId); }

    @Override
    public f.c_2<PatientGroupPresenter.GroupSnapshot> call() {
        return presenter.cacheObservable(patientId);
    }
}
