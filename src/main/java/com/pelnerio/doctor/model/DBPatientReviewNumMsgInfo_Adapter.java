/*
 * Maps DBPatientReviewNumMsgInfo objects to and from the `DBPatientReviewNumMsgInfo` table, which
 * holds one row per userId with the counters waitAlert, appointing, appointment and expire. It
 * supplies the CREATE and INSERT SQL, binds getters into statement slots or ContentValues, and
 * reads cursor columns back through the setters. Column properties come from
 * DBPatientReviewNumMsgInfo_Table. The five-column order in the SQL, the bind indexes and the
 * Table's property array have to stay aligned.
 */
package com.pelnerio.doctor.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class DBPatientReviewNumMsgInfo_Adapter extends ModelAdapter<DBPatientReviewNumMsgInfo> {
    public DBPatientReviewNumMsgInfo_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return DBPatientReviewNumMsgInfo_Table.getProperty(columnName);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return DBPatientReviewNumMsgInfo_Table.getAllColumnProperties();
    }

    @Override
    public final DBPatientReviewNumMsgInfo newInstance() {
        return new DBPatientReviewNumMsgInfo();
    }

    /**
     * Matches on userId alone, the table's only key column. exists() builds its count query from
     * this clause.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(DBPatientReviewNumMsgInfo DBPatientReviewNumMsgInfo) {
        ConditionGroup conditionGroup = ConditionGroup.clause();
        conditionGroup.and(DBPatientReviewNumMsgInfo_Table.userId.eq(DBPatientReviewNumMsgInfo.getUserId()));
        return conditionGroup;
    }

    public final void bindToStatement(DatabaseStatement databaseStatement, DBPatientReviewNumMsgInfo model) {
        bindToInsertStatement(databaseStatement, model, 0);
    }

    /**
     * Slots are 1-based: with start 0, userId binds to 1, waitAlert to 2 and expire to 5, matching
     * the column list of the insert query. Swapping two of these lines would store counts in the
     * wrong columns without an error.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DBPatientReviewNumMsgInfo model, int start) {
        statement.bindLong(start + 1, model.getUserId());
        statement.bindLong(start + 2, model.getWaitAlert());
        statement.bindLong(start + 3, model.getAppointing());
        statement.bindLong(start + 4, model.getAppointment());
        statement.bindLong(start + 5, model.getExpire());
    }

    @Override
    public final void bindToContentValues(ContentValues values, DBPatientReviewNumMsgInfo model) {
        bindToInsertValues(values, model);
    }

    /**
     * Keys are taken from the Table's properties, so each value lands under its own column name
     * whatever the order of these puts.
     */
    public final void bindToInsertValues(ContentValues values, DBPatientReviewNumMsgInfo model) {
        values.put(DBPatientReviewNumMsgInfo_Table.userId.getCursorKey(), model.getUserId());
        values.put(DBPatientReviewNumMsgInfo_Table.waitAlert.getCursorKey(), model.getWaitAlert());
        values.put(DBPatientReviewNumMsgInfo_Table.appointing.getCursorKey(), model.getAppointing());
        values.put(DBPatientReviewNumMsgInfo_Table.appointment.getCursorKey(), model.getAppointment());
        values.put(DBPatientReviewNumMsgInfo_Table.expire.getCursorKey(), model.getExpire());
    }

    /**
     * Returns true when the COUNT(*) of rows with this model's userId is above zero.
     */
    @Override
    public final boolean exists(DBPatientReviewNumMsgInfo model, DatabaseWrapper wrapper) {
        return new Select(Method.count()).from(DBPatientReviewNumMsgInfo.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final Class<DBPatientReviewNumMsgInfo> getModelClass() {
        return DBPatientReviewNumMsgInfo.class;
    }

    @Override
    public final String getTableName() {
        return "`DBPatientReviewNumMsgInfo`";
    }

    /**
     * A column missing from the cursor (index -1) or holding NULL sets its field to 0. A partial
     * projection therefore yields a model whose unread counters read as 0. userId uses getLong to
     * keep its 64-bit range.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, DBPatientReviewNumMsgInfo model) {
        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            model.setUserId(cursor.getLong(index_userId));
        } else {
            model.setUserId(0);
        }
        int index_waitAlert = cursor.getColumnIndex("waitAlert");
        if (index_waitAlert != -1 && !cursor.isNull(index_waitAlert)) {
            model.setWaitAlert(cursor.getInt(index_waitAlert));
        } else {
            model.setWaitAlert(0);
        }
        int index_appointing = cursor.getColumnIndex("appointing");
        if (index_appointing != -1 && !cursor.isNull(index_appointing)) {
            model.setAppointing(cursor.getInt(index_appointing));
        } else {
            model.setAppointing(0);
        }
        int index_appointment = cursor.getColumnIndex("appointment");
        if (index_appointment != -1 && !cursor.isNull(index_appointment)) {
            model.setAppointment(cursor.getInt(index_appointment));
        } else {
            model.setAppointment(0);
        }
        int index_expire = cursor.getColumnIndex("expire");
        if (index_expire != -1 && !cursor.isNull(index_expire)) {
            model.setExpire(cursor.getInt(index_expire));
        } else {
            model.setExpire(0);
        }
    }

    /**
     * userId is the primary key. IF NOT EXISTS makes repeat calls harmless, but it leaves the
     * columns of an existing table unchanged.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `DBPatientReviewNumMsgInfo`(`userId` INTEGER,`waitAlert` INTEGER,`appointing` INTEGER,`appointment` INTEGER,`expire` INTEGER, PRIMARY KEY(`userId`));";
    }

    /**
     * There is no conflict clause, so inserting a userId that is already present fails on the
     * primary key. exists() distinguishes that case.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `DBPatientReviewNumMsgInfo`(`userId`,`waitAlert`,`appointing`,`appointment`,`expire`) VALUES (?,?,?,?,?)";
    }

    /**
     * Identical to the insert query and bound with the same slot order.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `DBPatientReviewNumMsgInfo`(`userId`,`waitAlert`,`appointing`,`appointment`,`expire`) VALUES (?,?,?,?,?)";
    }
}
