// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.structure.container;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import java.util.HashMap;
import java.util.Map;

/** Maps a table's rows to and from ModelContainers (generated per table). */
public abstract class ModelContainerAdapter<T> {

    /** The Java type of each column, by column name. */
    protected final Map<String, Class> columnMap = new HashMap<>();

    public ModelContainerAdapter() {
    }

    public Class getClassForColumn(String columnName) {
        return columnMap.get(columnName);
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract void loadFromCursor(Cursor cursor, ModelContainer<T, ?> modelContainer);

    public abstract void bindToContentValues(ContentValues values, ModelContainer<T, ?> modelContainer);

    public void bindToInsertValues(ContentValues values, ModelContainer<T, ?> modelContainer) {
        bindToContentValues(values, modelContainer);
    }

    public abstract void bindToStatement(DatabaseStatement statement, ModelContainer<T, ?> modelContainer);

    /**
     * Ignores start; DBFlow binds the insert columns from start + 1.
     */
    public void bindToInsertStatement(DatabaseStatement statement, ModelContainer<T, ?> modelContainer, int start) {
        bindToStatement(statement, modelContainer);
    }

    public abstract ConditionGroup getPrimaryConditionClause(ModelContainer<T, ?> modelContainer);

    public abstract boolean exists(ModelContainer<T, ?> modelContainer);

    public abstract T toModel(ModelContainer<T, ?> modelContainer);

    /**
     * Ignores the model and returns an empty container, unlike DBFlow, which fills it with the
     * model's primary key values.
     */
    public ForeignKeyContainer<T> toForeignKeyContainer(T model) {
        return new ForeignKeyContainer<T>(getModelClass());
    }
}
