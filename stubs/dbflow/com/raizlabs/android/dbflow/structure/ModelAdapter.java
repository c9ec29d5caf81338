// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes one table. The generated subclass says how a model maps to columns (queries,
 * bindings, primary key); this class runs insert, update, save, delete, exists and load on them.
 */
public abstract class ModelAdapter<T> {

    private DatabaseDefinition databaseDefinition;

    public ModelAdapter() {
    }

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    /** The quoted table name. */
    public abstract String getTableName();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract T newInstance();

    /** All columns (for an update). */
    public abstract void bindToContentValues(ContentValues values, T model);

    /** The columns of an insert (without an autoincrement key). */
    public void bindToInsertValues(ContentValues values, T model) {
        bindToContentValues(values, model);
    }

    /** Binds the columns of getCompiledStatementQuery(). */
    public abstract void bindToStatement(DatabaseStatement statement, T model);

    /** Binds the columns of getInsertStatementQuery(), from position start + 1. */
    public void bindToInsertStatement(DatabaseStatement statement, T model, int start) {
        bindToStatement(statement, model);
    }

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract BaseProperty getProperty(String columnName);

    public IProperty[] getAllColumnProperties() {
        return new IProperty[0];
    }

    public void updateAutoIncrement(T model, Number id) {
    }

    public Number getAutoIncrementingId(T model) {
        return null;
    }

    /** The autoincrement key column, or null when the table has none. */
    public String getAutoIncrementingColumnName() {
        return null;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        if (databaseDefinition == null) {
            databaseDefinition = FlowManager.getDatabaseForTable(getModelClass());
        }
        return databaseDefinition;
    }

    private DatabaseWrapper database() {
        return getDatabaseDefinition().getWritableDatabase();
    }

    public boolean exists(T model) {
        return exists(model, database());
    }

    /** True when a row with the model's primary key is in the table. */
    public boolean exists(T model, DatabaseWrapper databaseWrapper) {
        return new Select(Method.count()).from(getModelClass()).where(getPrimaryConditionClause(model))
                .count(databaseWrapper) > 0;
    }

    /** Updates the row when it exists, else inserts it, as one step per table (one adapter a table). */
    public void save(T model) {
        save(model, database());
    }

    public synchronized void save(T model, DatabaseWrapper databaseWrapper) {
        if (exists(model, databaseWrapper)) {
            update(model, databaseWrapper);
        } else {
            insert(model, databaseWrapper);
        }
    }

    /** Inserts the row; an autoincrement key gets the new row id. Returns the row id. */
    public long insert(T model) {
        return insert(model, database());
    }

    public long insert(T model, DatabaseWrapper databaseWrapper) {
        DatabaseStatement statement = databaseWrapper.compileStatement(getInsertStatementQuery());
        long id;
        try {
            bindToInsertStatement(statement, model, 0);
            id = statement.executeInsert();
        } finally {
            statement.close();
        }
        if (id > -1 && getAutoIncrementingColumnName() != null) {
            updateAutoIncrement(model, id);
        }
        return id;
    }

    /** Writes every column into the row with the model's primary key. Returns true if a row changed. */
    public boolean update(T model) {
        return update(model, database());
    }

    public boolean update(T model, DatabaseWrapper databaseWrapper) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE ").append(getTableName()).append(" SET ");
        boolean first = true;
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            sql.append(first ? "" : ",").append(QueryBuilder.quoteIfNeeded(entry.getKey())).append("=?");
            args.add(entry.getValue());
            first = false;
        }
        sql.append(" WHERE ").append(getPrimaryConditionClause(model).getQuery(args));
        return execute(databaseWrapper, sql.toString(), args) > 0;
    }

    /** Deletes the row with the model's primary key; an autoincrement key is reset to 0. */
    public boolean delete(T model) {
        return delete(model, database());
    }

    public boolean delete(T model, DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        String sql = "DELETE FROM " + getTableName() + " WHERE " + getPrimaryConditionClause(model).getQuery(args);
        boolean deleted = execute(databaseWrapper, sql, args) > 0;
        if (deleted && getAutoIncrementingColumnName() != null) {
            updateAutoIncrement(model, 0);
        }
        return deleted;
    }

    /** Reads the row with the model's primary key into the model (left as it is when there is none). */
    public void load(T model) {
        load(model, database());
    }

    public void load(T model, DatabaseWrapper databaseWrapper) {
        Cursor cursor = new Select().from(getModelClass()).where(getPrimaryConditionClause(model)).query(databaseWrapper);
        try {
            if (cursor.moveToFirst()) {
                loadFromCursor(cursor, model);
            }
        } finally {
            cursor.close();
        }
    }

    private static long execute(DatabaseWrapper databaseWrapper, String sql, List<Object> args) {
        DatabaseStatement statement = databaseWrapper.compileStatement(sql);
        try {
            for (int i = 0; i < args.size(); i++) {
                bindValue(statement, i + 1, args.get(i));
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** Binds a value with the SQLite type that fits its Java type. */
    public static void bindValue(DatabaseStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Double || value instanceof Float) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            statement.bindLong(index, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof byte[]) {
            statement.bindBlob(index, (byte[]) value);
        } else {
            statement.bindString(index, value.toString());
        }
    }
}
