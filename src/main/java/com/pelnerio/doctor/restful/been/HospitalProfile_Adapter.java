/*
 * Maps HospitalProfile objects to and from rows of a twelve-column DBFlow table keyed by id.
 * Writes go one of two ways: through ContentValues (bindToInsertValues, which bindToContentValues
 * calls), or through positional statement binding (bindToInsertStatement, which bindToStatement
 * calls with offset 0). For the positional path, the binding order must match the column list in
 * the insert query text. Reads go through loadFromCursor, which fills an existing model column by
 * column. The Date field updateTime is the only converted field; a DateConverter fetched from the
 * DatabaseHolder at construction serves both the write and read paths, and the existence check
 * filters on id alone.
 */
package com.pelnerio.doctor.restful.been;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import java.util.Date;

public final class HospitalProfile_Adapter extends ModelAdapter<HospitalProfile> {

    /**
     * Converter for Date fields, obtained once in the constructor. The bind methods turn
     * updateTime into a Long with getDBValue, and loadFromCursor turns it back with getModelValue.
     */
    private final DateConverter global_typeConverterDateConverter;

    public HospitalProfile_Adapter(DatabaseHolder holder) {
        super();
        // The holder's converter for Date is cast to DateConverter, so a converter of any other
        // class would make construction throw ClassCastException.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<HospitalProfile> getModelClass() {
        return HospitalProfile.class;
    }

    @Override
    public final String getTableName() {
        // Returned backtick-quoted, the same quoting used for the table name inside the query
        // strings below.
        return "`HospitalProfile`";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, HospitalProfile model) {
        values.put("`id`", model.getId());
        if (model.getName() != null) {
            values.put("`name`",  model.getName());
        } else {
            values.putNull("`name`");
        }
        values.put("`gradeId`", model.getGradeId());
        if (model.getSpecialClinics() != null) {
            values.put("`specialClinics`",  model.getSpecialClinics());
        } else {
            values.putNull("`specialClinics`");
        }
        if (model.getAddress() != null) {
            values.put("`address`",  model.getAddress());
        } else {
            values.putNull("`address`");
        }
        if (model.getBusLines() != null) {
            values.put("`busLines`",  model.getBusLines());
        } else {
            values.putNull("`busLines`");
        }
        values.put("`cityCode`", model.getCityCode());
        if (model.getTel() != null) {
            values.put("`tel`",  model.getTel());
        } else {
            values.putNull("`tel`");
        }
        if (model.getIntroduction() != null) {
            values.put("`introduction`",  model.getIntroduction());
        } else {
            values.putNull("`introduction`");
        }
        if (model.getLatitude() != null) {
            values.put("`latitude`",  model.getLatitude());
        } else {
            values.putNull("`latitude`");
        }
        if (model.getLongitude() != null) {
            values.put("`longitude`",  model.getLongitude());
        } else {
            values.putNull("`longitude`");
        }
        // The Date is converted before the null check: a null updateTime gives a null Long and a
        // NULL column, otherwise the converter's Long is stored.
        Long refupdateTime = model.getUpdateTime() != null ? global_typeConverterDateConverter.getDBValue(model.getUpdateTime()) : null;
        if (refupdateTime != null) {
            values.put("`updateTime`",  refupdateTime);
        } else {
            values.putNull("`updateTime`");
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, HospitalProfile model) {
        // Reuses the insert mapping, so id is among the values here as well.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, HospitalProfile model, int start) {
        statement.bindLong(start + 1, model.getId());
        if (model.getName() != null) {
            statement.bindString(start + 2, model.getName());
        } else {
            statement.bindNull(start + 2);
        }
        statement.bindLong(start + 3, model.getGradeId());
        if (model.getSpecialClinics() != null) {
            statement.bindString(start + 4, model.getSpecialClinics());
        } else {
            statement.bindNull(start + 4);
        }
        if (model.getAddress() != null) {
            statement.bindString(start + 5, model.getAddress());
        } else {
            statement.bindNull(start + 5);
        }
        if (model.getBusLines() != null) {
            statement.bindString(start + 6, model.getBusLines());
        } else {
            statement.bindNull(start + 6);
        }
        statement.bindLong(start + 7, model.getCityCode());
        if (model.getTel() != null) {
            statement.bindString(start + 8, model.getTel());
        } else {
            statement.bindNull(start + 8);
        }
        if (model.getIntroduction() != null) {
            statement.bindString(start + 9, model.getIntroduction());
        } else {
            statement.bindNull(start + 9);
        }
        if (model.getLatitude() != null) {
            // Latitude and longitude are bound as strings, matching their TEXT columns in
            // getCreationQuery.
            statement.bindString(start + 10, model.getLatitude());
        } else {
            statement.bindNull(start + 10);
        }
        if (model.getLongitude() != null) {
            statement.bindString(start + 11, model.getLongitude());
        } else {
            statement.bindNull(start + 11);
        }
        Long refupdateTime = model.getUpdateTime() != null ? global_typeConverterDateConverter.getDBValue(model.getUpdateTime()) : null;
        if (refupdateTime != null) {
            statement.bindLong(start + 12, refupdateTime);
        } else {
            statement.bindNull(start + 12);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, HospitalProfile model) {
        // Offset 0 makes the placeholders run from 1 to 12.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Twelve placeholders line up with the twelve bindings of bindToInsertStatement;
        // getCompiledStatementQuery returns the identical text.
        return "INSERT INTO `HospitalProfile`(`id`,`name`,`gradeId`,`specialClinics`,`address`,`busLines`,`cityCode`,`tel`,`introduction`,`latitude`,`longitude`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `HospitalProfile`(`id`,`name`,`gradeId`,`specialClinics`,`address`,`busLines`,`cityCode`,`tel`,`introduction`,`latitude`,`longitude`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id is the only primary-key column, updateTime is INTEGER to hold the converter's Long,
        // and IF NOT EXISTS lets this run against a database that already has the table.
        return "CREATE TABLE IF NOT EXISTS `HospitalProfile`(`id` INTEGER,`name` TEXT,`gradeId` INTEGER,`specialClinics` TEXT,`address` TEXT,`busLines` TEXT,`cityCode` INTEGER,`tel` TEXT,`introduction` TEXT,`latitude` TEXT,`longitude` TEXT,`updateTime` INTEGER, PRIMARY KEY(`id`));";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, HospitalProfile model) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.setId(cursor.getLong(index_id));
        } else {
            model.setId(0);
        }
        int index_name = cursor.getColumnIndex("name");
        if (index_name != -1 && !cursor.isNull(index_name)) {
            model.setName(cursor.getString(index_name));
        } else {
            model.setName(null);
        }
        int index_gradeId = cursor.getColumnIndex("gradeId");
        if (index_gradeId != -1 && !cursor.isNull(index_gradeId)) {
            model.setGradeId(cursor.getInt(index_gradeId));
        } else {
            model.setGradeId(0);
        }
        int index_specialClinics = cursor.getColumnIndex("specialClinics");
        if (index_specialClinics != -1 && !cursor.isNull(index_specialClinics)) {
            model.setSpecialClinics(cursor.getString(index_specialClinics));
        } else {
            model.setSpecialClinics(null);
        }
        int index_address = cursor.getColumnIndex("address");
        if (index_address != -1 && !cursor.isNull(index_address)) {
            model.setAddress(cursor.getString(index_address));
        } else {
            model.setAddress(null);
        }
        int index_busLines = cursor.getColumnIndex("busLines");
        if (index_busLines != -1 && !cursor.isNull(index_busLines)) {
            model.setBusLines(cursor.getString(index_busLines));
        } else {
            model.setBusLines(null);
        }
        int index_cityCode = cursor.getColumnIndex("cityCode");
        if (index_cityCode != -1 && !cursor.isNull(index_cityCode)) {
            model.setCityCode(cursor.getInt(index_cityCode));
        } else {
            model.setCityCode(0);
        }
        int index_tel = cursor.getColumnIndex("tel");
        if (index_tel != -1 && !cursor.isNull(index_tel)) {
            model.setTel(cursor.getString(index_tel));
        } else {
            model.setTel(null);
        }
        int index_introduction = cursor.getColumnIndex("introduction");
        if (index_introduction != -1 && !cursor.isNull(index_introduction)) {
            model.setIntroduction(cursor.getString(index_introduction));
        } else {
            model.setIntroduction(null);
        }
        int index_latitude = cursor.getColumnIndex("latitude");
        if (index_latitude != -1 && !cursor.isNull(index_latitude)) {
            model.setLatitude(cursor.getString(index_latitude));
        } else {
            model.setLatitude(null);
        }
        int index_longitude = cursor.getColumnIndex("longitude");
        if (index_longitude != -1 && !cursor.isNull(index_longitude)) {
            model.setLongitude(cursor.getString(index_longitude));
        } else {
            model.setLongitude(null);
        }
        int index_updateTime = cursor.getColumnIndex("updateTime");
        if (index_updateTime != -1 && !cursor.isNull(index_updateTime)) {
            // The stored Long goes back through the same converter to rebuild the Date.
            model.setUpdateTime(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_updateTime)));
        } else {
            model.setUpdateTime(null);
        }
    }

    @Override
    public final boolean exists(HospitalProfile model) {
        return new Select(Method.count())
        .from(HospitalProfile.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(HospitalProfile model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(HospitalProfile_Table.id.eq(model.getId()));
        return clause;
    }

    @Override
    public final HospitalProfile newInstance() {
        return new HospitalProfile();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return HospitalProfile_Table.getProperty(columnName);
    }
}
