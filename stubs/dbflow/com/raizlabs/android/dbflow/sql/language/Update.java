// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language;

/** UPDATE of a table; set(..) gives the new column values. */
public class Update<T> {

    private final Class<T> table;

    public Update(Class<T> table) {
        this.table = table;
    }

    /** Each condition "column = value" becomes one assignment. */
    public Set<T> set(SQLCondition... conditions) {
        return new Set<T>(table, conditions);
    }
}
