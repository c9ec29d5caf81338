/*
 * Maps MetaInfoICD10 objects to and from rows of the MetaInfoICD10 SQLite table for DBFlow. Writes
 * go through the bind methods, which push the eight fields either into ContentValues keyed by
 * column or into the eight ? slots of the insert query. Reads go through loadFromCursor, which
 * fills a model made by newInstance. Row identity rests on diseaseCode alone, through
 * getPrimaryConditionClause and exists. These must all keep the same column order: the creation
 * query, the insert queries, the bind indices and MetaInfoICD10_Table.
 */
package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class MetaInfoICD10_Adapter extends ModelAdapter<MetaInfoICD10> {

    /**
     * Converts createTime between Date and the Long kept in the INTEGER column. The bind and load
     * paths share it, so both use one encoding.
     */
    private final DateConverter dateConverter;

    public MetaInfoICD10_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition traverser) {
        super(traverser);
        // The cast requires the converter the holder registers for Date to be a DateConverter; any
        // other type throws ClassCastException when the adapter is built.
        dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<MetaInfoICD10> getModelClass() {
        return MetaInfoICD10.class;
    }

    @Override
    public final String getTableName() {
        return "`MetaInfoICD10`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return MetaInfoICD10_Table.getAllColumnProperties();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return MetaInfoICD10_Table.getProperty(columnName);
    }

    @Override
    public final MetaInfoICD10 newInstance() {
        return new MetaInfoICD10();
    }

    /**
     * Only diseaseCode, the table's primary key, is compared, so two models with the same code
     * address the same row whatever their other fields hold.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(MetaInfoICD10 model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MetaInfoICD10_Table.diseaseCode.eq(model.getDiseaseCode()));

        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated runs harmless. Because diseaseCode is the PRIMARY KEY, a
        // second insert with the same code conflicts with the existing row. createTime is an
        // INTEGER column, matching the Long the converter produces.
        return "CREATE TABLE IF NOT EXISTS `MetaInfoICD10`(`diseaseCode` TEXT,`diseaseName` TEXT,`diseaseTypeId` INTEGER,`diseaseTypeName` TEXT,`diseaseBodyPartId` INTEGER,`diseaseBodyPartName` TEXT,`createTime` INTEGER,`firstSpell` TEXT, PRIMARY KEY(`diseaseCode`));";
    }

    @Override
    public final void bindToContentValues(ContentValues values, MetaInfoICD10 model) {
        // ContentValues are keyed by column rather than by position, so the insert binding serves
        // here unchanged.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MetaInfoICD10 model) {
        // Offset 0 binds into slots 1 to 8, the layout of getCompiledStatementQuery.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, MetaInfoICD10 model) {
         // Each object field is checked for null and stored as SQL NULL through putNull. Primitive
         // fields below cannot be null and are always stored, so an unset id is stored as 0.
         if (model.getDiseaseCode() != null) {
            values.put(MetaInfoICD10_Table.diseaseCode.getCursorKey(), model.getDiseaseCode());
        } else {
            values.putNull(MetaInfoICD10_Table.diseaseCode.getCursorKey());
        }
 
         if (model.getDiseaseName() != null) {
            values.put(MetaInfoICD10_Table.diseaseName.getCursorKey(), model.getDiseaseName());
        } else {
            values.putNull(MetaInfoICD10_Table.diseaseName.getCursorKey());
        }

        values.put(MetaInfoICD10_Table.diseaseTypeId.getCursorKey(), model.getDiseaseTypeId());

         if (model.getDiseaseTypeName() != null) {
            values.put(MetaInfoICD10_Table.diseaseTypeName.getCursorKey(), model.getDiseaseTypeName());
        } else {
            values.putNull(MetaInfoICD10_Table.diseaseTypeName.getCursorKey());
        }

        values.put(MetaInfoICD10_Table.diseaseBodyPartId.getCursorKey(), model.getDiseaseBodyPartId());

         if (model.getDiseaseBodyPartName() != null) {
            values.put(MetaInfoICD10_Table.diseaseBodyPartName.getCursorKey(), model.getDiseaseBodyPartName());
        } else {
            values.putNull(MetaInfoICD10_Table.diseaseBodyPartName.getCursorKey());
        }
 
        // createTime goes through the converter only when set; a null Date is stored as NULL and
        // never reaches the converter.
        Long refcreateTime = model.getCreateTime() != null ? dateConverter.getDBValue(model.getCreateTime()) : null;
         if (refcreateTime != null) {
            values.put(MetaInfoICD10_Table.createTime.getCursorKey(), refcreateTime);
        } else {
            values.putNull(MetaInfoICD10_Table.createTime.getCursorKey());
        }
 
         if (model.getFirstSpell() != null) {
            values.put(MetaInfoICD10_Table.firstSpell.getCursorKey(), model.getFirstSpell());
        } else {
            values.putNull(MetaInfoICD10_Table.firstSpell.getCursorKey());
        }
 
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MetaInfoICD10 model, int start) {
         // Slot n + start holds the nth column of the insert query, from 1 diseaseCode to 8
         // firstSpell. With start 0, diseaseTypeId lands in slot 3 and createTime in slot 7; start
         // 2 shifts all eight, putting diseaseCode in slot 3.
         if (model.getDiseaseCode() != null) {
            statement.bindString(1 + start, model.getDiseaseCode());
        } else {
            statement.bindNull(1 + start);
        }
 
         if (model.getDiseaseName() != null) {
            statement.bindString(2 + start, model.getDiseaseName());
        } else {
            statement.bindNull(2 + start);
        }
 
        statement.bindLong(3 + start, model.getDiseaseTypeId());
 
         if (model.getDiseaseTypeName() != null) {
            statement.bindString(4 + start, model.getDiseaseTypeName());
        } else {
            statement.bindNull(4 + start);
        }
 
        // The int id is widened to long for binding; an SQLite INTEGER column holds either.
        statement.bindLong(5 + start, model.getDiseaseBodyPartId());
 
         if (model.getDiseaseBodyPartName() != null) {
            statement.bindString(6 + start, model.getDiseaseBodyPartName());
        } else {
            statement.bindNull(6 + start);
        }
 
        Long refcreateTime = model.getCreateTime() != null ? dateConverter.getDBValue(model.getCreateTime()) : null;
         if (refcreateTime != null) {
            statement.bindLong(7 + start, refcreateTime);
        } else {
            statement.bindNull(7 + start);
        }
 
         if (model.getFirstSpell() != null) {
            statement.bindString(8 + start, model.getFirstSpell());
        } else {
            statement.bindNull(8 + start);
        }
 
    }

    /**
     * Returns true when the number of rows sharing this model's diseaseCode is above zero; since
     * that key is unique, the count is at most one.
     */
    @Override
    public final boolean exists(MetaInfoICD10 model, DatabaseWrapper wrapper) {
        // counts the rows matching this model's primary key
        return new Select(Method.count(new IProperty[]{})).from(MetaInfoICD10.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MetaInfoICD10`(`diseaseCode`,`diseaseName`,`diseaseTypeId`,`diseaseTypeName`,`diseaseBodyPartId`,`diseaseBodyPartName`,`createTime`,`firstSpell`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * Same SQL as getInsertStatementQuery; both must keep eight placeholders in the order
     * bindToInsertStatement fills them.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MetaInfoICD10`(`diseaseCode`,`diseaseName`,`diseaseTypeId`,`diseaseTypeName`,`diseaseBodyPartId`,`diseaseBodyPartName`,`createTime`,`firstSpell`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, MetaInfoICD10 model) {
         // getColumnIndex returns -1 when the cursor lacks the column, for example when a query
         // selects fewer columns. A missing column and an SQL NULL are treated alike, and object
         // fields are left null.
         int indexdiseaseCode = cursor.getColumnIndex("diseaseCode");
         if (indexdiseaseCode != -1 && !cursor.isNull(indexdiseaseCode)) {
            model.setDiseaseCode(cursor.getString(indexdiseaseCode));
        } else {
            model.setDiseaseCode(null);
        }
 
         int indexdiseaseName = cursor.getColumnIndex("diseaseName");
         if (indexdiseaseName != -1 && !cursor.isNull(indexdiseaseName)) {
            model.setDiseaseName(cursor.getString(indexdiseaseName));
        } else {
            model.setDiseaseName(null);
        }
 
         // Primitive fields cannot hold null, so a missing or NULL diseaseTypeId becomes 0. That
         // is also the value an unset field is stored as, so a 0 read back can't tell the two
         // apart.
         int indexdiseaseTypeId = cursor.getColumnIndex("diseaseTypeId");
         if (indexdiseaseTypeId != -1 && !cursor.isNull(indexdiseaseTypeId)) {
            model.setDiseaseTypeId(cursor.getLong(indexdiseaseTypeId));
        } else {
            model.setDiseaseTypeId(0);
        }
 
         int indexdiseaseTypeName = cursor.getColumnIndex("diseaseTypeName");
         if (indexdiseaseTypeName != -1 && !cursor.isNull(indexdiseaseTypeName)) {
            model.setDiseaseTypeName(cursor.getString(indexdiseaseTypeName));
        } else {
            model.setDiseaseTypeName(null);
        }
 
         int indexdiseaseBodyPartId = cursor.getColumnIndex("diseaseBodyPartId");
         if (indexdiseaseBodyPartId != -1 && !cursor.isNull(indexdiseaseBodyPartId)) {
            model.setDiseaseBodyPartId(cursor.getInt(indexdiseaseBodyPartId));
        } else {
            model.setDiseaseBodyPartId(0);
        }
 
         int indexdiseaseBodyPartName = cursor.getColumnIndex("diseaseBodyPartName");
         if (indexdiseaseBodyPartName != -1 && !cursor.isNull(indexdiseaseBodyPartName)) {
            model.setDiseaseBodyPartName(cursor.getString(indexdiseaseBodyPartName));
        } else {
            model.setDiseaseBodyPartName(null);
        }
 
         int indexcreateTime = cursor.getColumnIndex("createTime");
         if (indexcreateTime != -1 && !cursor.isNull(indexcreateTime)) {
            // The stored Long is turned back into a Date by the same converter that produced it in
            // the bind methods.
            model.setCreateTime(dateConverter.getModelValue(cursor.getLong(indexcreateTime)));
        } else {
            model.setCreateTime(null);
        }
 
         int indexfirstSpell = cursor.getColumnIndex("firstSpell");
         if (indexfirstSpell != -1 && !cursor.isNull(indexfirstSpell)) {
            model.setFirstSpell(cursor.getString(indexfirstSpell));
        } else {
            model.setFirstSpell(null);
        }
 
    }

}
