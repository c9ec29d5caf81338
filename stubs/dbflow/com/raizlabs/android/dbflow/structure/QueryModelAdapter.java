// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.structure;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/** Loads query results into a query model (a bean that has no table). */
public abstract class QueryModelAdapter<T extends Model> {

    public QueryModelAdapter() {
    }

    public QueryModelAdapter(DatabaseDefinition databaseDefinition) {
    }

    public abstract Class<T> getModelClass();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract T newInstance();
}
