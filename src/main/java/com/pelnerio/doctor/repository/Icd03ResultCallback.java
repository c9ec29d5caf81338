/*
 * DbTask that runSync hands to DatabaseOps.runTransaction; execute saves every downloaded ICD-03
 * item through saveAll.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.database.DatabaseOps;

import java.util.List;

final class Icd03ResultCallback implements DatabaseOps.DbTask {
    private final List list;

    private Icd03ResultCallback(List list) {
        this.list = list;
    }

    public static DatabaseOps.DbTask create(List list) {
        return new Icd03ResultCallback(list);
    }

    @Override
    public Object execute() {
        try {
            return Icd03Repository.saveAll(list);
        }
        catch (Exception e) {
            // rethrow always throws, so its return value is never used; the throw keyword tells
            // the compiler this branch ends here.
            throw Icd03ResultCallback.<RuntimeException>rethrow(e);
        }
    }

    // Passes the original exception on unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and a checked exception leaves through
        // a method that does not declare it.
        throw (T) thrown;
    }
}
