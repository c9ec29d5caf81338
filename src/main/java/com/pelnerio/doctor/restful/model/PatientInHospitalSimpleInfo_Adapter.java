/*
 * Maps PatientInHospitalSimpleInfo objects to and from rows of the PatientInHospitalSimpleInfo
 * table for the DBFlow ORM. Writes go through bindToInsertStatement or bindToInsertValues.
 * bindToInsertStatement binds six positional parameters of the insert SQL. bindToInsertValues
 * fills a ContentValues keyed by the column names from PatientInHospitalSimpleInfo_Table.
 * loadFromCursor does the reverse. The inhospitalDate field is stored as an INTEGER through the
 * DateConverter held in a field, so writes and reads share one conversion. Row identity is the
 * text id column, which getPrimaryConditionClause matches and exists relies on.
 */
package com.pelnerio.doctor.restful.model;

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
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class PatientInHospitalSimpleInfo_Adapter extends ModelAdapter<PatientInHospitalSimpleInfo> {
    /**
     * Obtained once from the DatabaseHolder in the constructor and used on every write and read of
     * inhospitalDate, turning a Date into a Long for storage and back. The cast assumes the holder
     * has a DateConverter registered for Date.
     */
    private final DateConverter global_typeConverterDateConverter;

    public PatientInHospitalSimpleInfo_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        this.global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, PatientInHospitalSimpleInfo patientInHospitalSimpleInfo) {
        // Delegates so that ContentValues built here carry the same six columns, id included, as
        // the insert path.
        bindToInsertValues(contentValues, patientInHospitalSimpleInfo);
    }

    /**
     * Binds fields in the column order of getInsertStatementQuery; index is an offset added to the
     * 1-based positions, so with index 0 id goes to parameter 1 and inhospitalWard to parameter 6.
     * Null reference fields bind SQL NULL, while the primitives patientId and inhospitalDeptId are
     * always bound as numbers, so a value of 0 is stored as 0, never NULL.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PatientInHospitalSimpleInfo patientInHospitalSimpleInfo, int index) {
        if (patientInHospitalSimpleInfo.getId() != null) {
            statement.bindString(index + 1, patientInHospitalSimpleInfo.getId());
        } else {
            statement.bindNull(index + 1);
        }
        statement.bindLong(index + 2, patientInHospitalSimpleInfo.getPatientId());
        // A null date is bound as NULL without calling the converter; otherwise the converter's
        // Long is bound.
        Long dateValue = patientInHospitalSimpleInfo.getInhospitalDate() != null ? this.global_typeConverterDateConverter.getDBValue(patientInHospitalSimpleInfo.getInhospitalDate()) : null;
        if (dateValue != null) {
            statement.bindLong(index + 3, dateValue.longValue());
        } else {
            statement.bindNull(index + 3);
        }
        statement.bindLong(index + 4, patientInHospitalSimpleInfo.getInhospitalDeptId());
        if (patientInHospitalSimpleInfo.getInhospitalDeptName() != null) {
            statement.bindString(index + 5, patientInHospitalSimpleInfo.getInhospitalDeptName());
        } else {
            statement.bindNull(index + 5);
        }
        if (patientInHospitalSimpleInfo.getInhospitalWard() != null) {
            statement.bindString(index + 6, patientInHospitalSimpleInfo.getInhospitalWard());
        } else {
            statement.bindNull(index + 6);
        }
    }

    /**
     * Keys come from the table's property objects, so they match the names loadFromCursor looks
     * up; the null rules are the same as for statement binding.
     */
    public final void bindToInsertValues(ContentValues contentValues, PatientInHospitalSimpleInfo patientInHospitalSimpleInfo) {
        if (patientInHospitalSimpleInfo.getId() != null) {
            contentValues.put(PatientInHospitalSimpleInfo_Table.id.getCursorKey(), patientInHospitalSimpleInfo.getId());
        } else {
            contentValues.putNull(PatientInHospitalSimpleInfo_Table.id.getCursorKey());
        }
        contentValues.put(PatientInHospitalSimpleInfo_Table.patientId.getCursorKey(), patientInHospitalSimpleInfo.getPatientId());
        Long dateValue = patientInHospitalSimpleInfo.getInhospitalDate() != null ? this.global_typeConverterDateConverter.getDBValue(patientInHospitalSimpleInfo.getInhospitalDate()) : null;
        if (dateValue != null) {
            contentValues.put(PatientInHospitalSimpleInfo_Table.inhospitalDate.getCursorKey(), dateValue);
        } else {
            contentValues.putNull(PatientInHospitalSimpleInfo_Table.inhospitalDate.getCursorKey());
        }
        // Boxed because ContentValues.put takes an object value.
        contentValues.put(PatientInHospitalSimpleInfo_Table.inhospitalDeptId.getCursorKey(), Integer.valueOf(patientInHospitalSimpleInfo.getInhospitalDeptId()));
        if (patientInHospitalSimpleInfo.getInhospitalDeptName() != null) {
            contentValues.put(PatientInHospitalSimpleInfo_Table.inhospitalDeptName.getCursorKey(), patientInHospitalSimpleInfo.getInhospitalDeptName());
        } else {
            contentValues.putNull(PatientInHospitalSimpleInfo_Table.inhospitalDeptName.getCursorKey());
        }
        if (patientInHospitalSimpleInfo.getInhospitalWard() != null) {
            contentValues.put(PatientInHospitalSimpleInfo_Table.inhospitalWard.getCursorKey(), patientInHospitalSimpleInfo.getInhospitalWard());
        } else {
            contentValues.putNull(PatientInHospitalSimpleInfo_Table.inhospitalWard.getCursorKey());
        }
    }

    /**
     * Uses offset 0, so the values occupy parameters 1 to 6.
     */
    public final void bindToStatement(DatabaseStatement statement, PatientInHospitalSimpleInfo patientInHospitalSimpleInfo) {
        bindToInsertStatement(statement, patientInHospitalSimpleInfo, 0);
    }

    /**
     * Only the id column decides the result, since the condition comes from
     * getPrimaryConditionClause; any count of one or more returns true.
     */
    @Override
    public final boolean exists(PatientInHospitalSimpleInfo patientInHospitalSimpleInfo, DatabaseWrapper wrapper) {
        // counts the rows that match this model's primary key
        return new Select(Method.count(new IProperty[0])).from(PatientInHospitalSimpleInfo.class).where(new SQLCondition[]{getPrimaryConditionClause(patientInHospitalSimpleInfo)}).count(wrapper) > 0L;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return PatientInHospitalSimpleInfo_Table.getAllColumnProperties();
    }

    /**
     * Same SQL as getInsertStatementQuery; the placeholders line up in order with the positions
     * bound by bindToInsertStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PatientInHospitalSimpleInfo`(`id`,`patientId`,`inhospitalDate`,`inhospitalDeptId`,`inhospitalDeptName`,`inhospitalWard`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * IF NOT EXISTS makes this a no-op when the table is already there, so column changes are not
     * applied to an existing table by this query. id is the TEXT primary key and the date is an
     * INTEGER column.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PatientInHospitalSimpleInfo`(`id` TEXT,`patientId` INTEGER,`inhospitalDate` INTEGER,`inhospitalDeptId` INTEGER,`inhospitalDeptName` TEXT,`inhospitalWard` TEXT, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PatientInHospitalSimpleInfo`(`id`,`patientId`,`inhospitalDate`,`inhospitalDeptId`,`inhospitalDeptName`,`inhospitalWard`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final Class<PatientInHospitalSimpleInfo> getModelClass() {
        return PatientInHospitalSimpleInfo.class;
    }

    /**
     * A single equality on id wrapped in an AND group; no other column plays a part in identifying
     * a row.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(PatientInHospitalSimpleInfo patientInHospitalSimpleInfo) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(PatientInHospitalSimpleInfo_Table.id.eq(patientInHospitalSimpleInfo.getId()));
        return clause;
    }

    /**
     * Delegates to the table class, which throws IllegalArgumentException for a name that is not
     * one of the six columns.
     */
    @Override
    public final BaseProperty getProperty(String str) {
        return PatientInHospitalSimpleInfo_Table.getProperty(str);
    }

    @Override
    public final String getTableName() {
        // Returned in backticks, matching the quoting used in the SQL strings above.
        return "`PatientInHospitalSimpleInfo`";
    }

    /**
     * Each column is found by name, so the cursor may hold columns in any order or leave some out.
     * A missing column (index -1) or a SQL NULL sets reference fields to null and patientId and
     * inhospitalDeptId to 0, so a stored 0 and a NULL read back the same.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, PatientInHospitalSimpleInfo patientInHospitalSimpleInfo) {
        int columnIndex = cursor.getColumnIndex("id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            patientInHospitalSimpleInfo.setId(cursor.getString(columnIndex));
        } else {
            patientInHospitalSimpleInfo.setId(null);
        }
        columnIndex = cursor.getColumnIndex("patientId");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            patientInHospitalSimpleInfo.setPatientId(cursor.getLong(columnIndex));
        } else {
            patientInHospitalSimpleInfo.setPatientId(0);
        }
        columnIndex = cursor.getColumnIndex("inhospitalDate");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // The stored long goes back through the converter to become a Date.
            patientInHospitalSimpleInfo.setInhospitalDate(this.global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex))));
        } else {
            patientInHospitalSimpleInfo.setInhospitalDate(null);
        }
        columnIndex = cursor.getColumnIndex("inhospitalDeptId");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            patientInHospitalSimpleInfo.setInhospitalDeptId(cursor.getInt(columnIndex));
        } else {
            patientInHospitalSimpleInfo.setInhospitalDeptId(0);
        }
        columnIndex = cursor.getColumnIndex("inhospitalDeptName");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            patientInHospitalSimpleInfo.setInhospitalDeptName(cursor.getString(columnIndex));
        } else {
            patientInHospitalSimpleInfo.setInhospitalDeptName(null);
        }
        columnIndex = cursor.getColumnIndex("inhospitalWard");
        // Inverted check with an early return; the outcome matches the other columns: null when
        // missing or NULL, otherwise the stored string.
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            patientInHospitalSimpleInfo.setInhospitalWard(null);
            return;
        }
        patientInHospitalSimpleInfo.setInhospitalWard(cursor.getString(columnIndex));
    }

    @Override
    public final PatientInHospitalSimpleInfo newInstance() {
        // Empty model that loadFromCursor fills in.
        return new PatientInHospitalSimpleInfo();
    }
}
