package com.pelnerio.doctor.repository;

final class Icd10SyncTask implements Runnable {
    private final Icd10Repository repository;

    private Icd10SyncTask(Icd10Repository repository) {
        this.repository = repository;
    }

    /**
     * Wraps runSync in a Runnable so the executor runs it off the caller's thread.
     */
    public static Runnable create(Icd10Repository repository) {
        return new Icd10SyncTask(repository);
    }

    @Override
    public void run() {
        repository.runSync();
    }
}
