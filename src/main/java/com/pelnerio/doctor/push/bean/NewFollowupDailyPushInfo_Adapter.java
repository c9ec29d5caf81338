package com.pelnerio.doctor.push.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.b.c_2;
import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.e_2;
import com.raizlabs.android.dbflow.d.a.k;
import com.raizlabs.android.dbflow.d.a.p;
import com.raizlabs.android.dbflow.e.b.f_2;
import com.raizlabs.android.dbflow.e.b.g;
import com.raizlabs.android.dbflow.e.i;

import java.util.Date;

/**
 * There is no auto-increment column here; doctorId alone identifies each row.
 */
public final class NewFollowupDailyPushInfo_Adapter extends i<NewFollowupDailyPushInfo> {
    private final c_2 global_typeConverterDateConverter;

    public NewFollowupDailyPushInfo_Adapter(com.raizlabs.android.dbflow.config.c_2 config, b_2 databaseDefinition) {
        super(databaseDefinition);
        // dailyDate is stored as INTEGER through the converter registered for Date.class, fetched
        // once from the config.
        this.global_typeConverterDateConverter = (c_2) config.getTypeConverterForClass(Date.class);
    }

    @Override
    public final com.raizlabs.android.dbflow.d.a.a.c_2[] getAllColumnProperties() {
        return NewFollowupDailyPushInfo_Table.getAllColumnProperties();
    }

    @Override
    public final a_2 getProperty(String columnName) {
        return NewFollowupDailyPushInfo_Table.getProperty(columnName);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `NewFollowupDailyPushInfo`(`doctorId`,`dailyDate`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // With doctorId as the primary key, a second plain insert for the same doctor fails with a
        // constraint error.
        return "CREATE TABLE IF NOT EXISTS `NewFollowupDailyPushInfo`(`doctorId` INTEGER,`dailyDate` INTEGER, PRIMARY KEY(`doctorId`));";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This is the same as the insert query because there is no generated key, so
        // bindToStatement binds from start 0.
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
        // An absent or NULL dailyDate loads as null. doctorId falls back to 0 the same way.
        if (index_DailyDate == -1 || cursor.isNull(index_DailyDate)) {
            model.setDailyDate(null);
        } else {
            model.setDailyDate(this.global_typeConverterDateConverter.a(Long.valueOf(cursor.getLong(index_DailyDate))));
        }
    }

    @Override
    public final boolean exists(NewFollowupDailyPushInfo model, g wrapper) {
        // There is no >0 guard as in the id-keyed tables, so doctorId 0 still triggers a lookup.
        return new p(k.a(new com.raizlabs.android.dbflow.d.a.a.c_2[0])).a(NewFollowupDailyPushInfo.class).a(getPrimaryConditionClause(model)).a(wrapper) > 0;
    }

    @Override
    public final e_2 getPrimaryConditionClause(NewFollowupDailyPushInfo model) {
        e_2 clause = e_2.h();
        clause.b(NewFollowupDailyPushInfo_Table.doctorId.b(model.getDoctorId()));
        return clause;
    }

    @Override
    public final void bindToInsertStatement(f_2 statement, NewFollowupDailyPushInfo model, int start) {
        statement.a(start + 1, model.getDoctorId());
        Long l = null;
        // A null date never reaches the converter. A null result from the converter takes the same
        // branch as a null date.
        if (model.getDailyDate() != null) {
            l = this.global_typeConverterDateConverter.a(model.getDailyDate());
        }
        if (l != null) {
            statement.a(start + 2, l.longValue());
        } else {
            statement.a(start + 2);
        }
    }

    public final void bindToInsertValues(ContentValues values, NewFollowupDailyPushInfo model) {
        Long l = null;
        values.put(NewFollowupDailyPushInfo_Table.doctorId.e(), Long.valueOf(model.getDoctorId()));
        if (model.getDailyDate() != null) {
            l = this.global_typeConverterDateConverter.a(model.getDailyDate());
        }
        if (l != null) {
            values.put(NewFollowupDailyPushInfo_Table.dailyDate.e(), l);
        } else {
            values.putNull(NewFollowupDailyPushInfo_Table.dailyDate.e());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, NewFollowupDailyPushInfo model) {
        // This is identical to the insert values because doctorId, the key, is already among them.
        bindToInsertValues(values, model);
    }

    public final void bindToStatement(f_2 statement, NewFollowupDailyPushInfo model) {
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final NewFollowupDailyPushInfo newInstance() {
        return new NewFollowupDailyPushInfo();
    }
}
