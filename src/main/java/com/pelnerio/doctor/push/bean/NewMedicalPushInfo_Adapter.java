/*
 * Moves NewMedicalPushInfo objects between DBFlow and SQLite. It binds model fields to statements
 * and ContentValues, reads them back from a Cursor, and builds the primary-key condition on _id.
 * The insert query leaves out _id so SQLite assigns it, and updateAutoIncrement then writes the
 * new id into the model. The compiled query and bindToStatement include _id at position 1. Every
 * binding path must keep the column order of the query strings: patientId, emrId, tips, number.
 */
package com.pelnerio.doctor.push.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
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

public final class NewMedicalPushInfo_Adapter extends ModelAdapter<NewMedicalPushInfo> {
    public NewMedicalPushInfo_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToContentValues(ContentValues values, NewMedicalPushInfo model) {
        // Puts _id ahead of the insert columns, so this path carries the key while
        // bindToInsertValues does not.
        values.put(NewMedicalPushInfo_Table._id.getCursorKey(), Long.valueOf(model.get_id()));
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NewMedicalPushInfo model, int start) {
        // Indexes are offset by start. With start 0, patientId goes to placeholder 1 of the insert
        // query. bindToStatement passes 1 after binding _id at 1, so patientId lands at 2 and
        // number at 5.
        statement.bindLong(start + 1, model.getPatientId());
        // A null string is bound as SQL NULL rather than passed to bindString.
        if (model.getEmrId() != null) {
            statement.bindString(start + 2, model.getEmrId());
        } else {
            statement.bindNull(start + 2);
        }
        if (model.getTips() != null) {
            statement.bindString(start + 3, model.getTips());
        } else {
            statement.bindNull(start + 3);
        }
        statement.bindLong(start + 4, model.getNumber());
    }

    /**
     * Untyped overload that casts and delegates; a model of another class throws
     * ClassCastException.
     */
    public void bindToInsertValues(ContentValues values, Model model) {
        bindToInsertValues(values, (NewMedicalPushInfo) model);
    }

    public final void bindToInsertValues(ContentValues values, NewMedicalPushInfo model) {
        values.put(NewMedicalPushInfo_Table.patientId.getCursorKey(), Long.valueOf(model.getPatientId()));
        if (model.getEmrId() != null) {
            values.put(NewMedicalPushInfo_Table.emrId.getCursorKey(), model.getEmrId());
        } else {
            values.putNull(NewMedicalPushInfo_Table.emrId.getCursorKey());
        }
        if (model.getTips() != null) {
            values.put(NewMedicalPushInfo_Table.tips.getCursorKey(), model.getTips());
        } else {
            values.putNull(NewMedicalPushInfo_Table.tips.getCursorKey());
        }
        values.put(NewMedicalPushInfo_Table.number.getCursorKey(), Integer.valueOf(model.getNumber()));
    }

    public void bindToStatement(DatabaseStatement statement, Model model) {
        bindToStatement(statement, (NewMedicalPushInfo) model);
    }

    public final void bindToStatement(DatabaseStatement statement, NewMedicalPushInfo model) {
        statement.bindLong(1, model.get_id());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final boolean exists(NewMedicalPushInfo model, DatabaseWrapper wrapper) {
        // An _id of 0 or less returns false without running a query, so a model that was never
        // saved counts as absent. Otherwise it counts the rows that match the _id condition.
        return model.get_id() > 0 && new Select(Method.count(new IProperty[0])).from(NewMedicalPushInfo.class).where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return NewMedicalPushInfo_Table.getAllColumnProperties();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    @Override
    public final Number getAutoIncrementingId(NewMedicalPushInfo model) {
        return Long.valueOf(model.get_id());
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Five placeholders including _id, in the same order that bindToStatement binds them.
        return "INSERT INTO `NewMedicalPushInfo`(`_id`,`patientId`,`emrId`,`tips`,`number`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT on _id stops SQLite from reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `NewMedicalPushInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`patientId` INTEGER,`emrId` TEXT,`tips` TEXT,`number` INTEGER);";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out _id so SQLite chooses it. The four placeholders match bindToInsertStatement
        // with start 0.
        return "INSERT INTO `NewMedicalPushInfo`(`patientId`,`emrId`,`tips`,`number`) VALUES (?,?,?,?)";
    }

    @Override
    public final Class<NewMedicalPushInfo> getModelClass() {
        return NewMedicalPushInfo.class;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(NewMedicalPushInfo model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(NewMedicalPushInfo_Table._id.eq(model.get_id()));
        return clause;
    }

    @Override
    public final BaseProperty getProperty(String name) {
        return NewMedicalPushInfo_Table.getProperty(name);
    }

    @Override
    public final String getTableName() {
        return "`NewMedicalPushInfo`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, NewMedicalPushInfo model) {
        // Each column is looked up by name. A missing column (-1) or a NULL value resets the field
        // to 0 or null instead of throwing, so a partial projection still loads.
        int index_id = cursor.getColumnIndex("_id");
        if (index_id == -1 || cursor.isNull(index_id)) {
            model.set_id(0);
        } else {
            model.set_id(cursor.getLong(index_id));
        }
        int indexpatientId = cursor.getColumnIndex("patientId");
        if (indexpatientId == -1 || cursor.isNull(indexpatientId)) {
            model.setPatientId(0);
        } else {
            model.setPatientId(cursor.getLong(indexpatientId));
        }
        int indexemrId = cursor.getColumnIndex("emrId");
        if (indexemrId == -1 || cursor.isNull(indexemrId)) {
            model.setEmrId(null);
        } else {
            model.setEmrId(cursor.getString(indexemrId));
        }
        int indextips = cursor.getColumnIndex("tips");
        if (indextips == -1 || cursor.isNull(indextips)) {
            model.setTips(null);
        } else {
            model.setTips(cursor.getString(indextips));
        }
        int indexnumber = cursor.getColumnIndex("number");
        if (indexnumber == -1 || cursor.isNull(indexnumber)) {
            model.setNumber(0);
        } else {
            model.setNumber(cursor.getInt(indexnumber));
        }
    }

    @Override
    public final NewMedicalPushInfo newInstance() {
        return new NewMedicalPushInfo();
    }

    @Override
    public final void updateAutoIncrement(NewMedicalPushInfo model, Number id) {
        // Receives the new row id after an insert and narrows the Number to a long.
        model.set_id(id.longValue());
    }
}
