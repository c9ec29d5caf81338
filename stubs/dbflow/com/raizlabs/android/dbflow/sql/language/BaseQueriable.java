// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A complete statement (SELECT, DELETE or UPDATE) on one table that can be run. Its values are
 * always bound as parameters.
 */
public abstract class BaseQueriable<T> {

    enum Kind { SELECT, DELETE, UPDATE }

    protected final Class<T> table;

    BaseQueriable(Class<T> table) {
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    /** The SQL text, with one "?" per value added to args. */
    abstract String buildQuery(List<Object> args);

    abstract Kind kind();

    /** True when the statement selects exactly one COUNT(..) column. */
    boolean isCountQuery() {
        return false;
    }

    /** The SQL text, with "?" where the values go. */
    public String getQuery() {
        return buildQuery(new ArrayList<Object>());
    }

    @Override
    public String toString() {
        return getQuery();
    }

    DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(table);
    }

    public Cursor query() {
        return query(database());
    }

    /** Runs a SELECT and returns its cursor; other statements are executed and give null. */
    public Cursor query(DatabaseWrapper databaseWrapper) {
        if (kind() != Kind.SELECT) {
            execute(databaseWrapper);
            return null;
        }
        List<Object> args = new ArrayList<>();
        String sql = buildQuery(args);
        return databaseWrapper.rawQuery(sql, args.toArray());
    }

    public List<T> queryList() {
        return queryList(database());
    }

    public List<T> queryList(DatabaseWrapper databaseWrapper) {
        return loadList(table, databaseWrapper, Integer.MAX_VALUE);
    }

    public T querySingle() {
        return querySingle(database());
    }

    public T querySingle(DatabaseWrapper databaseWrapper) {
        List<T> list = loadList(table, databaseWrapper, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Loads each row into a query model (or another table's model) of the given class. */
    public <Q> List<Q> queryCustomList(Class<Q> queryModelClass) {
        return loadList(queryModelClass, database(), Integer.MAX_VALUE);
    }

    public <Q> Q queryCustomSingle(Class<Q> queryModelClass) {
        List<Q> list = loadList(queryModelClass, database(), 1);
        return list.isEmpty() ? null : list.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <Q> List<Q> loadList(Class<Q> modelClass, DatabaseWrapper databaseWrapper, int max) {
        List<Q> list = new ArrayList<>();
        Cursor cursor = query(databaseWrapper);
        if (cursor == null) {
            return list;
        }
        try {
            DatabaseDefinition definition = FlowManager.getDatabaseForTable(modelClass);
            QueryModelAdapter queryAdapter = definition.getQueryModelAdapterForQueryClass(modelClass);
            ModelAdapter<Q> modelAdapter = queryAdapter == null ? definition.getModelAdapterForTable(modelClass) : null;
            if (queryAdapter == null && modelAdapter == null) {
                throw new IllegalArgumentException("No adapter registered for " + modelClass);
            }
            while (list.size() < max && cursor.moveToNext()) {
                Q model;
                if (queryAdapter != null) {
                    Model queryModel = queryAdapter.newInstance();
                    queryAdapter.loadFromCursor(cursor, queryModel);
                    model = (Q) queryModel;
                } else {
                    model = modelAdapter.newInstance();
                    modelAdapter.loadFromCursor(cursor, model);
                }
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public long count() {
        return count(database());
    }

    /**
     * For a SELECT: the number it counts (SELECT COUNT(..)) or the number of rows it gives.
     * For DELETE / UPDATE: the number of rows changed.
     */
    public long count(DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        String sql = buildQuery(args);
        if (kind() != Kind.SELECT) {
            return executeStatement(databaseWrapper, sql, args);
        }
        if (!isCountQuery()) {
            sql = "SELECT COUNT(*) FROM (" + sql + ")";
        }
        Cursor cursor = databaseWrapper.rawQuery(sql, args.toArray());
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public boolean hasData() {
        return count() > 0;
    }

    public void execute() {
        execute(database());
    }

    public void execute(DatabaseWrapper databaseWrapper) {
        if (kind() == Kind.SELECT) {
            Cursor cursor = query(databaseWrapper);
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        List<Object> args = new ArrayList<>();
        executeStatement(databaseWrapper, buildQuery(args), args);
    }

    private static long executeStatement(DatabaseWrapper databaseWrapper, String sql, List<Object> args) {
        DatabaseStatement statement = databaseWrapper.compileStatement(sql);
        try {
            for (int i = 0; i < args.size(); i++) {
                ModelAdapter.bindValue(statement, i + 1, args.get(i));
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
