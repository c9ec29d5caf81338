/*
 * Persists NewPatientPushInfo rows keyed by userId. The receiveTime Date is turned into a long
 * through the DateConverter that the DatabaseHolder registers for Date. The binding methods write
 * userId and then receiveTime into insert statements or ContentValues, and loadFromCursor reverses
 * the conversion. getPrimaryConditionClause and exists both query by userId. The table has no
 * auto-increment column, so the key must be set on the model before it is saved.
 */
package com.pelnerio.doctor.push.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class NewPatientPushInfo_Adapter extends ModelAdapter<NewPatientPushInfo> {
    /**
     * Looked up once in the constructor and used on every read and write of receiveTime. It is
     * cast, so the holder must return a DateConverter for Date.
     */
    private final DateConverter global_typeConverterDateConverter;

    public NewPatientPushInfo_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        this.global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final void bindToContentValues(ContentValues values, NewPatientPushInfo model) {
        // Delegates fully; these ContentValues carry the userId key together with receiveTime.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NewPatientPushInfo model, int start) {
        // Positions start+1 and start+2 match the two placeholders. bindToStatement passes 0
        // because the key is itself one of the insert columns.
        statement.bindLong(start + 1, model.getUserId());
        // A null Date skips the converter and is bound as SQL NULL; otherwise the converter's long
        // value is bound.
        Long refreceiveTime = model.getReceiveTime() != null ? this.global_typeConverterDateConverter.getDBValue(model.getReceiveTime()) : null;
        if (refreceiveTime != null) {
            statement.bindLong(start + 2, refreceiveTime.longValue());
        } else {
            statement.bindNull(start + 2);
        }
    }

    public void bindToInsertValues(ContentValues values, Model model) {
        bindToInsertValues(values, (NewPatientPushInfo) model);
    }

    public final void bindToInsertValues(ContentValues values, NewPatientPushInfo model) {
        values.put(NewPatientPushInfo_Table.userId.getCursorKey(), Long.valueOf(model.getUserId()));
        Long refreceiveTime = model.getReceiveTime() != null ? this.global_typeConverterDateConverter.getDBValue(model.getReceiveTime()) : null;
        if (refreceiveTime != null) {
            values.put(NewPatientPushInfo_Table.receiveTime.getCursorKey(), refreceiveTime);
        } else {
            values.putNull(NewPatientPushInfo_Table.receiveTime.getCursorKey());
        }
    }

    public void bindToStatement(DatabaseStatement statement, Model model) {
        bindToStatement(statement, (NewPatientPushInfo) model);
    }

    public final void bindToStatement(DatabaseStatement statement, NewPatientPushInfo model) {
        // Same as insert binding with start 0, since userId is the key and no separate key column
        // comes before it.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final boolean exists(NewPatientPushInfo model, DatabaseWrapper wrapper) {
        // The key value is not checked first, so even a userId of 0 runs a count query.
        return new Select(Method.count(new IProperty[0])).from(NewPatientPushInfo.class).where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return NewPatientPushInfo_Table.getAllColumnProperties();
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `NewPatientPushInfo`(`userId`,`receiveTime`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // userId is the declared primary key, so SQLite rejects a second insert with the same
        // userId.
        return "CREATE TABLE IF NOT EXISTS `NewPatientPushInfo`(`userId` INTEGER,`receiveTime` INTEGER, PRIMARY KEY(`userId`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `NewPatientPushInfo`(`userId`,`receiveTime`) VALUES (?,?)";
    }

    @Override
    public final Class<NewPatientPushInfo> getModelClass() {
        return NewPatientPushInfo.class;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(NewPatientPushInfo model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(NewPatientPushInfo_Table.userId.eq(model.getUserId()));
        return clause;
    }

    @Override
    public final BaseProperty getProperty(String name) {
        return NewPatientPushInfo_Table.getProperty(name);
    }

    @Override
    public final String getTableName() {
        return "`NewPatientPushInfo`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, NewPatientPushInfo model) {
        // A missing or NULL column leaves userId at 0 and receiveTime at null.
        int indexuserId = cursor.getColumnIndex("userId");
        if (indexuserId == -1 || cursor.isNull(indexuserId)) {
            model.setUserId(0);
        } else {
            model.setUserId(cursor.getLong(indexuserId));
        }
        int indexreceiveTime = cursor.getColumnIndex("receiveTime");
        if (indexreceiveTime == -1 || cursor.isNull(indexreceiveTime)) {
            model.setReceiveTime(null);
        } else {
            // The stored long is boxed and turned back into a Date by the same converter that
            // wrote it.
            model.setReceiveTime(this.global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(indexreceiveTime))));
        }
    }

    @Override
    public final NewPatientPushInfo newInstance() {
        return new NewPatientPushInfo();
    }
}
