package com.pelnerio.doctor.patientgroup;

/**
 * Wraps syncRemote on the given DiseaseCache as a Runnable, so it can be scheduled or posted.
 */
final class PatientGroupRefreshTask implements Runnable {

    private final DiseaseCache presenter;

    private PatientGroupRefreshTask(DiseaseCache presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(DiseaseCache presenter) {
        return new PatientGroupRefreshTask(presenter);
    }

    @Override
    public void run() {
        presenter.syncRemote();
    }
}
