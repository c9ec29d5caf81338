/*
 * Maps DBPatientServiceStateInfo objects to and from rows of the DBPatientServiceStateInfo table
 * for DBFlow's ModelAdapter. Writes go one of two ways: through a ContentValues map keyed by the
 * _Table column properties, or through a prepared statement whose six placeholders follow the
 * column order of the insert query. Reads go through loadFromCursor. The two enum fields are
 * stored as their constant names and rebuilt with valueOf. patientId alone forms the primary key
 * used by exists and getPrimaryConditionClause. The column order in the insert queries, the bind
 * indices and getAllColumnProperties must stay in step.
 */
package com.pelnerio.doctor.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class DBPatientServiceStateInfo_Adapter extends ModelAdapter<DBPatientServiceStateInfo> {
    public DBPatientServiceStateInfo_Adapter(DatabaseHolder holder, DatabaseDefinition definition) {
        super(definition);
    }

    /**
     * Reuses the insert mapping, so both ContentValues paths write the same six keys with the same
     * null handling.
     */
    public final void bindToContentValues(ContentValues values, DBPatientServiceStateInfo info) {
        this.bindToInsertValues(values, info);
    }

    /**
     * Binds the six columns at start+1 through start+6, matching the placeholder order of
     * getCompiledStatementQuery; start lets a caller shift past earlier placeholders. With start
     * 0, patientId goes to index 1 and productId to index 6. Null reference fields are bound as
     * SQL NULL, while patientId and productId are always bound as numbers.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, DBPatientServiceStateInfo info, int start) {
        statement.bindLong(start + 1, info.getPatientId());

        // The enum is stored by constant name, and loadFromCursor rebuilds it with valueOf, so
        // renaming a State constant makes rows written under the old name unreadable.
        String stateName;
        if(info.getState() != null) {
            stateName = info.getState().name();
        } else {
            stateName = null;
        }

        if(stateName != null) {
            statement.bindString(start + 2, info.getState().name());
        } else {
            statement.bindNull(start + 2);
        }

        if(info.getMessage() != null) {
            statement.bindString(start + 3, info.getMessage());
        } else {
            statement.bindNull(start + 3);
        }

        if(info.getProductApplyId() != null) {
            statement.bindString(start + 4, info.getProductApplyId());
        } else {
            statement.bindNull(start + 4);
        }

        // ProductType uses the same by-name storage as state.
        String productTypeName;
        if(info.getProductType() != null) {
            productTypeName = info.getProductType().name();
        } else {
            productTypeName = null;
        }

        if(productTypeName != null) {
            statement.bindString(start + 5, info.getProductType().name());
        } else {
            statement.bindNull(start + 5);
        }

        // The int productId is widened to long for bindLong.
        statement.bindLong(start + 6, info.getProductId());

    }

    /**
     * Untyped entry point; the cast throws ClassCastException if the model is not a
     * DBPatientServiceStateInfo.
     */
    public void bindToInsertValues(ContentValues values, Model model) {
        this.bindToInsertValues(values, (DBPatientServiceStateInfo)model);
    }

    /**
     * Puts the same six values keyed by each property's cursor key. Null reference fields are
     * written as explicit nulls, so every key is still present in the map.
     */
    public final void bindToInsertValues(ContentValues values, DBPatientServiceStateInfo info) {
        values.put(DBPatientServiceStateInfo_Table.patientId.getCursorKey(), info.getPatientId());

        String stateName;
        if(info.getState() != null) {
            stateName = info.getState().name();
        } else {
            stateName = null;
        }

        if(stateName != null) {
            values.put(DBPatientServiceStateInfo_Table.state.getCursorKey(), info.getState().name());
        } else {
            values.putNull(DBPatientServiceStateInfo_Table.state.getCursorKey());
        }

        if(info.getMessage() != null) {
            values.put(DBPatientServiceStateInfo_Table.message.getCursorKey(), info.getMessage());
        } else {
            values.putNull(DBPatientServiceStateInfo_Table.message.getCursorKey());
        }

        if(info.getProductApplyId() != null) {
            values.put(DBPatientServiceStateInfo_Table.productApplyId.getCursorKey(), info.getProductApplyId());
        } else {
            values.putNull(DBPatientServiceStateInfo_Table.productApplyId.getCursorKey());
        }

        String productTypeName;
        if(info.getProductType() != null) {
            productTypeName = info.getProductType().name();
        } else {
            productTypeName = null;
        }

        if(productTypeName != null) {
            values.put(DBPatientServiceStateInfo_Table.productType.getCursorKey(), info.getProductType().name());
        } else {
            values.putNull(DBPatientServiceStateInfo_Table.productType.getCursorKey());
        }

        values.put(DBPatientServiceStateInfo_Table.productId.getCursorKey(), info.getProductId());

    }

    /**
     * Casts as the untyped bindToInsertValues does, then binds from the first placeholder.
     */
    public void bindToStatement(DatabaseStatement statement, Model model) {
        this.bindToStatement(statement, (DBPatientServiceStateInfo)model);
    }

    /**
     * Starting at 0 makes the indices 1 to 6, the 1-based positions that SQLite placeholders use.
     */
    public final void bindToStatement(DatabaseStatement statement, DBPatientServiceStateInfo info) {
        this.bindToInsertStatement(statement, info, 0);
    }

    /**
     * Runs SELECT COUNT(*) filtered by the patientId primary-key clause and reports whether at
     * least one row matched. Only patientId is compared, so a stored row whose other fields differ
     * still counts as existing.
     */
    public final boolean exists(DBPatientServiceStateInfo info, DatabaseWrapper wrapper) {
        return (new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))).from(DBPatientServiceStateInfo.class).where(new SQLCondition[]{this.getPrimaryConditionClause(info)}).count(wrapper) > 0L;
    }

    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
        return DBPatientServiceStateInfo_Table.getAllColumnProperties();
    }

    /**
     * Same text as getInsertStatementQuery; bindToInsertStatement's indices assume this
     * placeholder order.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `DBPatientServiceStateInfo`(`patientId`,`state`,`message`,`productApplyId`,`productType`,`productId`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Declares patientId as the sole primary key; IF NOT EXISTS leaves an already created table
     * untouched.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `DBPatientServiceStateInfo`(`patientId` INTEGER,`state` null,`message` TEXT,`productApplyId` TEXT,`productType` null,`productId` INTEGER, PRIMARY KEY(`patientId`));";
    }

    public final String getInsertStatementQuery() {
        return "INSERT INTO `DBPatientServiceStateInfo`(`patientId`,`state`,`message`,`productApplyId`,`productType`,`productId`) VALUES (?,?,?,?,?,?)";
    }

    public final Class<DBPatientServiceStateInfo> getModelClass() {
        return DBPatientServiceStateInfo.class;
    }

    /**
     * Builds the clause that identifies one row by patientId alone; a model with patientId 42
     * yields patientId = 42.
     */
    public final ConditionGroup getPrimaryConditionClause(DBPatientServiceStateInfo info) {
        ConditionGroup condition = ConditionGroup.clause();
        condition.and(DBPatientServiceStateInfo_Table.patientId.eq(info.getPatientId()));
        return condition;
    }

    public final BaseProperty getProperty(String columnName) {
        return DBPatientServiceStateInfo_Table.getProperty(columnName);
    }

    /**
     * Backtick-quoted so it can be placed directly into SQL text.
     */
    public final String getTableName() {
        return "`DBPatientServiceStateInfo`";
    }

    /**
     * Looks up each column by name, so a cursor holding only some columns is accepted. A missing
     * column (index -1) or a NULL value resets the field to 0 for the numeric ids and to null for
     * the rest. valueOf throws IllegalArgumentException if a stored name no longer matches a State
     * or ProductType constant.
     */
    public final void loadFromCursor(Cursor cursor, DBPatientServiceStateInfo info) {
        int columnIndex = cursor.getColumnIndex("patientId");
        if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
            info.setPatientId(cursor.getLong(columnIndex));
        } else {
            info.setPatientId(0L);
        }

        columnIndex = cursor.getColumnIndex("state");
        if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
            info.setState(DBPatientServiceStateInfo.State.valueOf(cursor.getString(columnIndex)));
        } else {
            info.setState(null);
        }

        columnIndex = cursor.getColumnIndex("message");
        if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
            info.setMessage(cursor.getString(columnIndex));
        } else {
            info.setMessage(null);
        }

        columnIndex = cursor.getColumnIndex("productApplyId");
        if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
            info.setProductApplyId(cursor.getString(columnIndex));
        } else {
            info.setProductApplyId(null);
        }

        columnIndex = cursor.getColumnIndex("productType");
        if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
            info.setProductType(DBPatientServiceStateInfo.ProductType.valueOf(cursor.getString(columnIndex)));
        } else {
            info.setProductType(null);
        }

        // Read with getInt, matching the int type the model uses for productId.
        columnIndex = cursor.getColumnIndex("productId");
        if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
            info.setProductId(cursor.getInt(columnIndex));
        } else {
            info.setProductId(0);
        }

    }

    /**
     * Empty instance for loadFromCursor to fill.
     */
    public final DBPatientServiceStateInfo newInstance() {
        return new DBPatientServiceStateInfo();
    }
}
