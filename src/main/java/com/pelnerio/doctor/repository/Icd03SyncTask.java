package com.pelnerio.doctor.repository;

final class Icd03SyncTask implements Runnable {
    private final Icd03Repository repository;

    private Icd03SyncTask(Icd03Repository repository) {
        this.repository = repository;
    }

    /**
     * Wraps runSync in a Runnable so the executor runs it off the caller's thread.
     */
    public static Runnable create(Icd03Repository repository) {
        return new Icd03SyncTask(repository);
    }

    @Override
    public void run() {
        repository.runSync();
    }
}
