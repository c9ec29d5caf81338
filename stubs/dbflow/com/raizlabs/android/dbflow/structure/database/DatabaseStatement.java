// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.structure.database;

/** A compiled statement; positions are 1-based. */
public interface DatabaseStatement {
    void bindNull(int index);

    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindBlob(int index, byte[] value);

    /** Returns the row id of the inserted row, or -1. */
    long executeInsert();

    /** Returns the number of rows changed. */
    long executeUpdateDelete();

    void execute();

    long simpleQueryForLong();

    void close();
}
