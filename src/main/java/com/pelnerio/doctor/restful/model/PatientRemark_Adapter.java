/*
 * Maps PatientRemark objects to the PatientRemark table for DBFlow. It writes through statement
 * binding or ContentValues and reads back through loadFromCursor. Unlike the Parcel path,
 * patientId is stored here, as the last column. createTime goes through the DateConverter held in
 * a field. The nullable Integer remarkId is the primary key that exists and
 * getPrimaryConditionClause rely on.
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

public final class PatientRemark_Adapter extends ModelAdapter<PatientRemark> {
    /**
     * Fetched from the holder in the constructor and used to convert createTime in both
     * directions.
     */
    private final DateConverter global_typeConverterDateConverter;

    public PatientRemark_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        this.global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, PatientRemark patientRemark) {
        bindToInsertValues(contentValues, patientRemark);
    }

    /**
     * Binding order remarkId, remark, createTime, patientId matches getInsertStatementQuery, so
     * with index 0 they fill parameters 1 to 4. A null remarkId binds NULL, while the primitive
     * patientId is always bound.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PatientRemark patientRemark, int index) {
        if (patientRemark.getRemarkId() != null) {
            // The Integer is unboxed and widened to a long for bindLong.
            statement.bindLong(index + 1, patientRemark.getRemarkId().intValue());
        } else {
            statement.bindNull(index + 1);
        }
        if (patientRemark.getRemark() != null) {
            statement.bindString(index + 2, patientRemark.getRemark());
        } else {
            statement.bindNull(index + 2);
        }
        Long dateValue = patientRemark.getCreateTime() != null ? this.global_typeConverterDateConverter.getDBValue(patientRemark.getCreateTime()) : null;
        if (dateValue != null) {
            statement.bindLong(index + 3, dateValue.longValue());
        } else {
            statement.bindNull(index + 3);
        }
        statement.bindLong(index + 4, patientRemark.getPatientId());
    }

    /**
     * ContentValues counterpart of the statement binding, keyed by PatientRemark_Table names, with
     * the same null handling.
     */
    public final void bindToInsertValues(ContentValues contentValues, PatientRemark patientRemark) {
        if (patientRemark.getRemarkId() != null) {
            contentValues.put(PatientRemark_Table.remarkId.getCursorKey(), patientRemark.getRemarkId());
        } else {
            contentValues.putNull(PatientRemark_Table.remarkId.getCursorKey());
        }
        if (patientRemark.getRemark() != null) {
            contentValues.put(PatientRemark_Table.remark.getCursorKey(), patientRemark.getRemark());
        } else {
            contentValues.putNull(PatientRemark_Table.remark.getCursorKey());
        }
        Long dateValue = patientRemark.getCreateTime() != null ? this.global_typeConverterDateConverter.getDBValue(patientRemark.getCreateTime()) : null;
        if (dateValue != null) {
            contentValues.put(PatientRemark_Table.createTime.getCursorKey(), dateValue);
        } else {
            contentValues.putNull(PatientRemark_Table.createTime.getCursorKey());
        }
        // The primitive long is boxed for put, so patientId is always present, 0 included.
        contentValues.put(PatientRemark_Table.patientId.getCursorKey(), patientRemark.getPatientId());
    }

    public final void bindToStatement(DatabaseStatement statement, PatientRemark patientRemark) {
        bindToInsertStatement(statement, patientRemark, 0);
    }

    @Override
    public final boolean exists(PatientRemark patientRemark, DatabaseWrapper wrapper) {
        // counts the rows that match this model's primary key
        return new Select(Method.count(new IProperty[0])).from(PatientRemark.class).where(new SQLCondition[]{getPrimaryConditionClause(patientRemark)}).count(wrapper) > 0L;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return PatientRemark_Table.getAllColumnProperties();
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PatientRemark`(`remarkId`,`remark`,`createTime`,`patientId`) VALUES (?,?,?,?)";
    }

    /**
     * remarkId is declared INTEGER and made the primary key. In SQLite that makes it an alias of
     * the rowid, so a NULL bound on insert gets a value assigned by the database.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PatientRemark`(`remarkId` INTEGER,`remark` TEXT,`createTime` INTEGER,`patientId` INTEGER, PRIMARY KEY(`remarkId`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PatientRemark`(`remarkId`,`remark`,`createTime`,`patientId`) VALUES (?,?,?,?)";
    }

    @Override
    public final Class<PatientRemark> getModelClass() {
        return PatientRemark.class;
    }

    /**
     * Equality on remarkId alone, wrapped in an AND group.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(PatientRemark patientRemark) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(PatientRemark_Table.remarkId.eq(patientRemark.getRemarkId()));
        return clause;
    }

    @Override
    public final BaseProperty getProperty(String str) {
        return PatientRemark_Table.getProperty(str);
    }

    @Override
    public final String getTableName() {
        return "`PatientRemark`";
    }

    /**
     * Columns are found by name. A missing column or a SQL NULL gives null for remarkId, remark
     * and createTime and 0 for patientId. A row read without a patientId column therefore reports
     * patient 0.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, PatientRemark patientRemark) {
        int columnIndex = cursor.getColumnIndex("remarkId");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            patientRemark.setRemarkId(Integer.valueOf(cursor.getInt(columnIndex)));
        } else {
            patientRemark.setRemarkId(null);
        }
        columnIndex = cursor.getColumnIndex("remark");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            patientRemark.setRemark(cursor.getString(columnIndex));
        } else {
            patientRemark.setRemark(null);
        }
        columnIndex = cursor.getColumnIndex("createTime");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // The stored long goes back through the converter to become a Date.
            patientRemark.setCreateTime(this.global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex))));
        } else {
            patientRemark.setCreateTime(null);
        }
        columnIndex = cursor.getColumnIndex("patientId");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            patientRemark.setPatientId(cursor.getLong(columnIndex));
        } else {
            patientRemark.setPatientId(0);
        }
    }

    @Override
    public final PatientRemark newInstance() {
        return new PatientRemark();
    }
}
