/*
 * Runnable posted to the main thread after an ICD-03 query succeeds; it hands the result list to
 * the callback's onSuccess unless the callback is null.
 */
package com.pelnerio.doctor.repository;

import java.util.List;

final class Icd03ListNotifier implements Runnable {
    private final ResultCallback2 callback;
    private final List            list;

    private Icd03ListNotifier(ResultCallback2 callback, List list) {
        this.callback = callback;
        this.list = list;
    }

    public static Runnable create(ResultCallback2 callback, List result) {
        return new Icd03ListNotifier(callback, result);
    }

    @Override
    public void run() {
        Icd03Repository.notifyResult(callback, list);
    }
}
