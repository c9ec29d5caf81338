/*
 * Maps NewFollowupResultPushInfo objects to a SQLite table with an auto-incremented _id and
 * columns for patientId, followupId, followupItemId and tips. Property lookup is delegated to
 * NewFollowupResultPushInfo_Table. The insert path omits _id so the database generates it, and
 * updateAutoIncrement writes that id back to the model. The full path puts _id first and reuses
 * the insert binding with an offset. Reading fills each field from a cursor, and exists checks the
 * primary key only for ids above 0.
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

public final class NewFollowupResultPushInfo_Adapter extends ModelAdapter<NewFollowupResultPushInfo> {
    public NewFollowupResultPushInfo_Adapter(DatabaseHolder config, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must name the key column declared in getCreationQuery. The two methods below read and
        // write the model's _id, so the framework can copy the generated id back after an insert.
        return "_id";
    }

    @Override
    public final Number getAutoIncrementingId(NewFollowupResultPushInfo model) {
        return model.get_id();
    }

    @Override
    public final void updateAutoIncrement(NewFollowupResultPushInfo model, Number id) {
        model.set_id(id.longValue());
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
        return NewFollowupResultPushInfo_Table.getAllColumnProperties();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return NewFollowupResultPushInfo_Table.getProperty(columnName);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Four placeholders, filled by bindToInsertStatement in this column order. _id is left to
        // SQLite.
        return "INSERT INTO `NewFollowupResultPushInfo`(`patientId`,`followupId`,`followupItemId`,`tips`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `NewFollowupResultPushInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`patientId` INTEGER,`followupId` TEXT,`followupItemId` TEXT,`tips` TEXT);";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Adds _id as the first of five placeholders, matching bindToStatement.
        return "INSERT INTO `NewFollowupResultPushInfo`(`_id`,`patientId`,`followupId`,`followupItemId`,`tips`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final Class<NewFollowupResultPushInfo> getModelClass() {
        return NewFollowupResultPushInfo.class;
    }

    @Override
    public final String getTableName() {
        return "`NewFollowupResultPushInfo`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, NewFollowupResultPushInfo model) {
        int index_id = cursor.getColumnIndex("_id");
        // Each column falls back to its default when it is absent (index -1) or NULL: 0 for _id
        // and patientId, and null for the three strings.
        if (index_id == -1 || cursor.isNull(index_id)) {
            model.set_id(0);
        } else {
            model.set_id(cursor.getLong(index_id));
        }
        int index_PatientId = cursor.getColumnIndex("patientId");
        if (index_PatientId == -1 || cursor.isNull(index_PatientId)) {
            model.setPatientId(0);
        } else {
            model.setPatientId(cursor.getLong(index_PatientId));
        }
        int index_FollowupId = cursor.getColumnIndex("followupId");
        if (index_FollowupId == -1 || cursor.isNull(index_FollowupId)) {
            model.setFollowupId(null);
        } else {
            model.setFollowupId(cursor.getString(index_FollowupId));
        }
        int index_FollowupItemId = cursor.getColumnIndex("followupItemId");
        if (index_FollowupItemId == -1 || cursor.isNull(index_FollowupItemId)) {
            model.setFollowupItemId(null);
        } else {
            model.setFollowupItemId(cursor.getString(index_FollowupItemId));
        }
        int index_Tips = cursor.getColumnIndex("tips");
        if (index_Tips == -1 || cursor.isNull(index_Tips)) {
            model.setTips(null);
        } else {
            model.setTips(cursor.getString(index_Tips));
        }
    }

    @Override
    public final boolean exists(NewFollowupResultPushInfo model, DatabaseWrapper wrapper) {
        // Ids of 0 or less short-circuit to false, so an unsaved model is treated as new without
        // running the COUNT query.
        return model.get_id() > 0 && new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(NewFollowupResultPushInfo.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(NewFollowupResultPushInfo model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(NewFollowupResultPushInfo_Table._id.eq(model.get_id()));
        return clause;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NewFollowupResultPushInfo model, int start) {
        // With start 0 the columns take placeholders 1 to 4; with start 1 they take 2 to 5.
        statement.bindLong(start + 1, model.getPatientId());
        // Each string column binds SQL NULL when its field is null, rather than calling
        // bindString.
        if (model.getFollowupId() != null) {
            statement.bindString(start + 2, model.getFollowupId());
        } else {
            statement.bindNull(start + 2);
        }
        if (model.getFollowupItemId() != null) {
            statement.bindString(start + 3, model.getFollowupItemId());
        } else {
            statement.bindNull(start + 3);
        }
        if (model.getTips() != null) {
            statement.bindString(start + 4, model.getTips());
        } else {
            statement.bindNull(start + 4);
        }
    }

    public final void bindToInsertValues(ContentValues values, NewFollowupResultPushInfo model) {
        // Uses the same columns and null handling as bindToInsertStatement, written into
        // ContentValues instead of a statement.
        values.put(NewFollowupResultPushInfo_Table.patientId.getCursorKey(), Long.valueOf(model.getPatientId()));
        if (model.getFollowupId() != null) {
            values.put(NewFollowupResultPushInfo_Table.followupId.getCursorKey(), model.getFollowupId());
        } else {
            values.putNull(NewFollowupResultPushInfo_Table.followupId.getCursorKey());
        }
        if (model.getFollowupItemId() != null) {
            values.put(NewFollowupResultPushInfo_Table.followupItemId.getCursorKey(), model.getFollowupItemId());
        } else {
            values.putNull(NewFollowupResultPushInfo_Table.followupItemId.getCursorKey());
        }
        if (model.getTips() != null) {
            values.put(NewFollowupResultPushInfo_Table.tips.getCursorKey(), model.getTips());
        } else {
            values.putNull(NewFollowupResultPushInfo_Table.tips.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, NewFollowupResultPushInfo model) {
        // Puts _id before the insert values, so the full set covers every column of the table.
        values.put(NewFollowupResultPushInfo_Table._id.getCursorKey(), Long.valueOf(model.get_id()));
        bindToInsertValues(values, model);
    }

    public final void bindToStatement(DatabaseStatement statement, NewFollowupResultPushInfo model) {
        // _id takes placeholder 1. Start 1 then shifts patientId, followupId, followupItemId and
        // tips to placeholders 2 through 5.
        statement.bindLong(1, model.get_id());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final NewFollowupResultPushInfo newInstance() {
        return new NewFollowupResultPushInfo();
    }
}
