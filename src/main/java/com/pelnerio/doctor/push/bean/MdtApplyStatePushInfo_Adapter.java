/*
 * Maps MdtApplyStatePushInfo objects to and from rows of a SQLite table for the DBFlow model
 * adapter framework. The table has an auto-incremented _id, an orderId text column and a state
 * integer column. Column properties and name lookup are delegated to MdtApplyStatePushInfo_Table.
 * Writes use two binding paths with the same column order: an insert path that leaves _id out so
 * the database assigns it, and a full path that puts _id first. Reads fill a model from a cursor
 * column by column, and updateAutoIncrement copies the generated key back into the model.
 */
package com.pelnerio.doctor.push.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class MdtApplyStatePushInfo_Adapter extends ModelAdapter<MdtApplyStatePushInfo> {
    public MdtApplyStatePushInfo_Adapter(DatabaseHolder config, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // The name must match the key column in getCreationQuery. getAutoIncrementingId and
        // updateAutoIncrement read and write the same field, so the row id assigned on insert
        // lands back in the model.
        return "_id";
    }

    @Override
    public final Number getAutoIncrementingId(MdtApplyStatePushInfo model) {
        return model.get_id();
    }

    @Override
    public final void updateAutoIncrement(MdtApplyStatePushInfo model, Number id) {
        model.set_id(id.longValue());
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
        return MdtApplyStatePushInfo_Table.getAllColumnProperties();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return MdtApplyStatePushInfo_Table.getProperty(columnName);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out _id so SQLite assigns it. bindToInsertStatement fills the placeholders in
        // this order: orderId, then state.
        return "INSERT INTO `MdtApplyStatePushInfo`(`orderId`,`state`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `MdtApplyStatePushInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`orderId` TEXT,`state` INTEGER);";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has one more placeholder than the insert query, with _id first, matching the order that
        // bindToStatement uses.
        return "INSERT INTO `MdtApplyStatePushInfo`(`_id`,`orderId`,`state`) VALUES (?,?,?)";
    }

    @Override
    public final Class<MdtApplyStatePushInfo> getModelClass() {
        return MdtApplyStatePushInfo.class;
    }

    @Override
    public final String getTableName() {
        return "`MdtApplyStatePushInfo`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, MdtApplyStatePushInfo model) {
        int index_id = cursor.getColumnIndex("_id");
        // A missing column (index -1) or a SQL NULL resets the field to its default: 0 for the id
        // and state, null for orderId. This way a reused model never keeps values from an earlier
        // row.
        if (index_id == -1 || cursor.isNull(index_id)) {
            model.set_id(0);
        } else {
            model.set_id(cursor.getLong(index_id));
        }
        int index_OrderId = cursor.getColumnIndex("orderId");
        if (index_OrderId == -1 || cursor.isNull(index_OrderId)) {
            model.setOrderId(null);
        } else {
            model.setOrderId(cursor.getString(index_OrderId));
        }
        int index_State = cursor.getColumnIndex("state");
        if (index_State == -1 || cursor.isNull(index_State)) {
            model.setState(0);
        } else {
            model.setState(cursor.getInt(index_State));
        }
    }

    @Override
    public final boolean exists(MdtApplyStatePushInfo model, DatabaseWrapper wrapper) {
        // An id of 0 or less, as in a model never saved, returns false without querying. Otherwise
        // a COUNT over the primary key clause decides.
        return model.get_id() > 0 && new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(MdtApplyStatePushInfo.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(MdtApplyStatePushInfo model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MdtApplyStatePushInfo_Table._id.eq(model.get_id()));
        return clause;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MdtApplyStatePushInfo model, int start) {
        // Positions are offset by start: with start 0, orderId takes placeholder 1 and state takes
        // 2. A null orderId binds SQL NULL instead of calling bindString.
        if (model.getOrderId() != null) {
            statement.bindString(start + 1, model.getOrderId());
        } else {
            statement.bindNull(start + 1);
        }
        statement.bindLong(start + 2, model.getState());
    }

    public final void bindToInsertValues(ContentValues values, MdtApplyStatePushInfo model) {
        if (model.getOrderId() != null) {
            values.put(MdtApplyStatePushInfo_Table.orderId.getCursorKey(), model.getOrderId());
        } else {
            values.putNull(MdtApplyStatePushInfo_Table.orderId.getCursorKey());
        }
        values.put(MdtApplyStatePushInfo_Table.state.getCursorKey(), Integer.valueOf(model.getState()));
    }

    @Override
    public final void bindToContentValues(ContentValues values, MdtApplyStatePushInfo model) {
        // Puts _id first, then the same orderId and state values as the insert path, so every
        // table column is covered.
        values.put(MdtApplyStatePushInfo_Table._id.getCursorKey(), Long.valueOf(model.get_id()));
        bindToInsertValues(values, model);
    }

    public final void bindToStatement(DatabaseStatement statement, MdtApplyStatePushInfo model) {
        statement.bindLong(1, model.get_id());
        // Passing start 1 shifts the remaining columns past _id, so orderId binds to 2 and state
        // to 3, as getCompiledStatementQuery expects.
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final MdtApplyStatePushInfo newInstance() {
        return new MdtApplyStatePushInfo();
    }
}
