// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language;

/** DELETE FROM a table. */
public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<T>(this, table);
    }

    /** Deletes every row of each table. */
    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            table(table);
        }
    }

    /** Deletes the rows of the table that match the conditions (all rows when there are none). */
    public static <T> void table(Class<T> table, SQLCondition... conditions) {
        new Delete().from(table).where(conditions).execute();
    }
}
