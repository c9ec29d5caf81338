/*
 * Carries one search's keyword and callback to an executor thread, where run calls
 * Icd03Repository.runQuery; that method waits for any running sync, queries the table and posts
 * the outcome to the main thread.
 */
package com.pelnerio.doctor.repository;

final class Icd03QueryTask implements Runnable {
    private final Icd03Repository repository;
    private final String keyword;
    private final ResultCallback2 callback;

    private Icd03QueryTask(Icd03Repository repository, String keyword, ResultCallback2 callback) {
        this.repository = repository;
        this.keyword = keyword;
        this.callback = callback;

    }

    public static Runnable create(Icd03Repository repository, String keyword, ResultCallback2 callback) {
        return new Icd03QueryTask(repository, keyword, callback);
    }

    @Override
    public void run() {
        repository.runQuery(keyword, callback);
    }
}
