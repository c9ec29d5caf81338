/*
 * Carries one search's keyword and callback to an executor thread, where run calls
 * Icd10Repository.runQuery; that method waits for any running sync, queries the table and posts
 * the outcome to the main thread.
 */
package com.pelnerio.doctor.repository;

final class Icd10QueryTask implements Runnable {
    private final Icd10Repository repository;
    private final String keyword;
    private final ResultCallback2 callback;

    private Icd10QueryTask(Icd10Repository repository, String keyword, ResultCallback2 callback) {
        this.repository = repository;
        this.keyword = keyword;
        this.callback = callback;

    }

    public static Runnable create(Icd10Repository repository, String keyword, ResultCallback2 callback) {
        return new Icd10QueryTask(repository, keyword, callback);
    }

    @Override
    public void run() {
        repository.runQuery(keyword, callback);
    }
}
