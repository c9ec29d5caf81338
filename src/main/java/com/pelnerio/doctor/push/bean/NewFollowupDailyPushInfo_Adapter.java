/*
 * Maps NewFollowupDailyPushInfo objects to a SQLite table keyed by doctorId, with dailyDate stored
 * as an integer. There is no auto-increment column, so the model's own doctorId identifies the
 * row, and the insert and compiled queries are the same. A Date type converter is taken from the
 * database holder at construction. It turns the date into a Long when binding and back into a Date
 * when reading a cursor, and the binding and reading methods rely on it.
 */
package com.pelnerio.doctor.push.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Date;

public final class NewFollowupDailyPushInfo_Adapter extends ModelAdapter<NewFollowupDailyPushInfo> {
    private final DateConverter global_typeConverterDateConverter;

    public NewFollowupDailyPushInfo_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder config, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast throws ClassCastException if the converter registered for Date is not a
        // DateConverter.
        this.global_typeConverterDateConverter = (DateConverter) config.getTypeConverterForClass(Date.class);
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
        return NewFollowupDailyPushInfo_Table.getAllColumnProperties();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return NewFollowupDailyPushInfo_Table.getProperty(columnName);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `NewFollowupDailyPushInfo`(`doctorId`,`dailyDate`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `NewFollowupDailyPushInfo`(`doctorId` INTEGER,`dailyDate` INTEGER, PRIMARY KEY(`doctorId`));";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Identical to the insert query because the key comes from the model, which is why
        // bindToStatement starts at 0.
        return "INSERT INTO `NewFollowupDailyPushInfo`(`doctorId`,`dailyDate`) VALUES (?,?)";
    }

    @Override
    public final Class<NewFollowupDailyPushInfo> getModelClass() {
        return NewFollowupDailyPushInfo.class;
    }

    @Override
    public final String getTableName() {
        return "`NewFollowupDailyPushInfo`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, NewFollowupDailyPushInfo model) {
        int index_DoctorId = cursor.getColumnIndex("doctorId");
        if (index_DoctorId == -1 || cursor.isNull(index_DoctorId)) {
            model.setDoctorId(0);
        } else {
            model.setDoctorId(cursor.getLong(index_DoctorId));
        }
        int index_DailyDate = cursor.getColumnIndex("dailyDate");
        // A missing or NULL column gives a null date, and doctorId falls back to 0 in the same
        // way.
        if (index_DailyDate == -1 || cursor.isNull(index_DailyDate)) {
            model.setDailyDate(null);
        } else {
            // The stored long goes through the converter to rebuild the Date.
            model.setDailyDate(this.global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(index_DailyDate))));
        }
    }

    @Override
    public final boolean exists(NewFollowupDailyPushInfo model, DatabaseWrapper wrapper) {
        // There is no id check before querying, since doctorId 0 is still a key a row can have.
        return new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(NewFollowupDailyPushInfo.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(NewFollowupDailyPushInfo model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(NewFollowupDailyPushInfo_Table.doctorId.eq(model.getDoctorId()));
        return clause;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NewFollowupDailyPushInfo model, int start) {
        statement.bindLong(start + 1, model.getDoctorId());
        // A null date skips the converter and binds SQL NULL. A converter that returns null does
        // the same.
        Long l = null;
        if (model.getDailyDate() != null) {
            l = this.global_typeConverterDateConverter.getDBValue(model.getDailyDate());
        }
        if (l != null) {
            statement.bindLong(start + 2, l.longValue());
        } else {
            statement.bindNull(start + 2);
        }
    }

    public final void bindToInsertValues(ContentValues values, NewFollowupDailyPushInfo model) {
        Long l = null;
        // ContentValues gets the same converted long as the statement path, so both write
        // identical column values.
        values.put(NewFollowupDailyPushInfo_Table.doctorId.getCursorKey(), Long.valueOf(model.getDoctorId()));
        if (model.getDailyDate() != null) {
            l = this.global_typeConverterDateConverter.getDBValue(model.getDailyDate());
        }
        if (l != null) {
            values.put(NewFollowupDailyPushInfo_Table.dailyDate.getCursorKey(), l);
        } else {
            values.putNull(NewFollowupDailyPushInfo_Table.dailyDate.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, NewFollowupDailyPushInfo model) {
        // Adds nothing beyond the insert values because the key column is already part of them.
        bindToInsertValues(values, model);
    }

    public final void bindToStatement(DatabaseStatement statement, NewFollowupDailyPushInfo model) {
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final NewFollowupDailyPushInfo newInstance() {
        return new NewFollowupDailyPushInfo();
    }
}
