/*
 * Maps DBPatientNumberInfo objects to and from rows of the `DBPatientNumberInfo` SQLite table
 * through DBFlow's ModelAdapter contract. Column properties and name lookup come from
 * DBPatientNumberInfo_Table. This adapter supplies the CREATE and INSERT SQL, binds model getters
 * into statement slots or ContentValues for writing, and reads cursor columns back through the
 * setters. userId is the primary key, so both the primary condition clause and exists() match on
 * it alone. The column order in the SQL strings, the bind indexes and the Table's property array
 * follow the same eleven-column sequence and must be changed together.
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

public final class DBPatientNumberInfo_Adapter extends ModelAdapter<DBPatientNumberInfo> {
    public DBPatientNumberInfo_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return DBPatientNumberInfo_Table.getProperty(columnName);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return DBPatientNumberInfo_Table.getAllColumnProperties();
    }

    @Override
    public final DBPatientNumberInfo newInstance() {
        return new DBPatientNumberInfo();
    }

    /**
     * Builds a WHERE `userId` = value clause from the model's userId only, and the counters take
     * no part in it. Two models with the same userId therefore identify the same row. exists()
     * below builds its count query from this clause.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(DBPatientNumberInfo DBPatientNumberInfo) {
        ConditionGroup conditionGroup = ConditionGroup.clause();
        conditionGroup.and(DBPatientNumberInfo_Table.userId.eq(DBPatientNumberInfo.getUserId()));
        return conditionGroup;
    }

    /**
     * Binds from slot 1, the same as calling bindToInsertStatement with start 0.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, DBPatientNumberInfo model) {
        bindToInsertStatement(databaseStatement, model, 0);
    }

    /**
     * SQLite parameter indexes are 1-based, so slot start + n fills the nth ? of the insert query.
     * With start 0, userId goes to slot 1 and attentMe to slot 11. The order must match the column
     * list in getInsertStatementQuery, or values land in the wrong columns without any error. The
     * int counters are widened to long by bindLong.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DBPatientNumberInfo model, int start) {
        statement.bindLong(start + 1, model.getUserId());
        statement.bindLong(start + 2, model.getTotalPatientNum());
        statement.bindLong(start + 3, model.getHospitalPatientNum());
        statement.bindLong(start + 4, model.getNonHospitalPatientNum());
        statement.bindLong(start + 5, model.getDiseaseGroupNum());
        statement.bindLong(start + 6, model.getCustomGroupNum());
        statement.bindLong(start + 7, model.getMdtPatientNum());
        statement.bindLong(start + 8, model.getInhospitalMRPatientNum());
        statement.bindLong(start + 9, model.getFocusPatientNum());
        statement.bindLong(start + 10, model.getMineVip());
        statement.bindLong(start + 11, model.getAttentMe());
    }

    @Override
    public final void bindToContentValues(ContentValues values, DBPatientNumberInfo model) {
        bindToInsertValues(values, model);
    }

    /**
     * Keys come from each property's cursor key rather than string literals, so a renamed column
     * is picked up here through the Table class. This fills a map, so unlike the statement path
     * the order of these puts does not matter.
     */
    public final void bindToInsertValues(ContentValues values, DBPatientNumberInfo model) {
        values.put(DBPatientNumberInfo_Table.userId.getCursorKey(), model.getUserId());
        values.put(DBPatientNumberInfo_Table.totalPatientNum.getCursorKey(), model.getTotalPatientNum());
        values.put(DBPatientNumberInfo_Table.hospitalPatientNum.getCursorKey(), model.getHospitalPatientNum());
        values.put(DBPatientNumberInfo_Table.nonHospitalPatientNum.getCursorKey(), model.getNonHospitalPatientNum());
        values.put(DBPatientNumberInfo_Table.diseaseGroupNum.getCursorKey(), model.getDiseaseGroupNum());
        values.put(DBPatientNumberInfo_Table.customGroupNum.getCursorKey(), model.getCustomGroupNum());
        values.put(DBPatientNumberInfo_Table.mdtPatientNum.getCursorKey(), model.getMdtPatientNum());
        values.put(DBPatientNumberInfo_Table.inhospitalMRPatientNum.getCursorKey(), model.getInhospitalMRPatientNum());
        values.put(DBPatientNumberInfo_Table.focusPatientNum.getCursorKey(), model.getFocusPatientNum());
        values.put(DBPatientNumberInfo_Table.mineVip.getCursorKey(), model.getMineVip());
        values.put(DBPatientNumberInfo_Table.attentMe.getCursorKey(), model.getAttentMe());
    }

    /**
     * Runs SELECT COUNT(*) restricted to this model's userId. Any count above zero means a row
     * with that key is already stored.
     */
    @Override
    public final boolean exists(DBPatientNumberInfo model, DatabaseWrapper wrapper) {
        return new Select(Method.count()).from(DBPatientNumberInfo.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final Class<DBPatientNumberInfo> getModelClass() {
        return DBPatientNumberInfo.class;
    }

    @Override
    public final String getTableName() {
        return "`DBPatientNumberInfo`";
    }

    /**
     * Each column is looked up by name, so the cursor may come from any projection. A column that
     * is absent (index -1) or holds NULL sets its field to 0 instead of throwing. For example, a
     * query selecting only userId and mineVip leaves the other nine counters at 0, which cannot be
     * told apart from a stored 0.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, DBPatientNumberInfo model) {
        // userId is read with getLong to keep its full 64-bit range, while every other column here
        // uses getInt.
        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            model.setUserId(cursor.getLong(index_userId));
        } else {
            model.setUserId(0);
        }
        int index_totalPatientNum = cursor.getColumnIndex("totalPatientNum");
        if (index_totalPatientNum != -1 && !cursor.isNull(index_totalPatientNum)) {
            model.setTotalPatientNum(cursor.getInt(index_totalPatientNum));
        } else {
            model.setTotalPatientNum(0);
        }
        int index_hospitalPatientNum = cursor.getColumnIndex("hospitalPatientNum");
        if (index_hospitalPatientNum != -1 && !cursor.isNull(index_hospitalPatientNum)) {
            model.setHospitalPatientNum(cursor.getInt(index_hospitalPatientNum));
        } else {
            model.setHospitalPatientNum(0);
        }
        int index_nonHospitalPatientNum = cursor.getColumnIndex("nonHospitalPatientNum");
        if (index_nonHospitalPatientNum != -1 && !cursor.isNull(index_nonHospitalPatientNum)) {
            model.setNonHospitalPatientNum(cursor.getInt(index_nonHospitalPatientNum));
        } else {
            model.setNonHospitalPatientNum(0);
        }
        int index_diseaseGroupNum = cursor.getColumnIndex("diseaseGroupNum");
        if (index_diseaseGroupNum != -1 && !cursor.isNull(index_diseaseGroupNum)) {
            model.setDiseaseGroupNum(cursor.getInt(index_diseaseGroupNum));
        } else {
            model.setDiseaseGroupNum(0);
        }
        int index_customGroupNum = cursor.getColumnIndex("customGroupNum");
        if (index_customGroupNum != -1 && !cursor.isNull(index_customGroupNum)) {
            model.setCustomGroupNum(cursor.getInt(index_customGroupNum));
        } else {
            model.setCustomGroupNum(0);
        }
        int index_mdtPatientNum = cursor.getColumnIndex("mdtPatientNum");
        if (index_mdtPatientNum != -1 && !cursor.isNull(index_mdtPatientNum)) {
            model.setMdtPatientNum(cursor.getInt(index_mdtPatientNum));
        } else {
            model.setMdtPatientNum(0);
        }
        int index_inhospitalMRPatientNum = cursor.getColumnIndex("inhospitalMRPatientNum");
        if (index_inhospitalMRPatientNum != -1 && !cursor.isNull(index_inhospitalMRPatientNum)) {
            model.setInhospitalMRPatientNum(cursor.getInt(index_inhospitalMRPatientNum));
        } else {
            model.setInhospitalMRPatientNum(0);
        }
        int index_focusPatientNum = cursor.getColumnIndex("focusPatientNum");
        if (index_focusPatientNum != -1 && !cursor.isNull(index_focusPatientNum)) {
            model.setFocusPatientNum(cursor.getInt(index_focusPatientNum));
        } else {
            model.setFocusPatientNum(0);
        }
        int index_mineVip = cursor.getColumnIndex("mineVip");
        if (index_mineVip != -1 && !cursor.isNull(index_mineVip)) {
            model.setMineVip(cursor.getInt(index_mineVip));
        } else {
            model.setMineVip(0);
        }
        int index_attentMe = cursor.getColumnIndex("attentMe");
        if (index_attentMe != -1 && !cursor.isNull(index_attentMe)) {
            model.setAttentMe(cursor.getInt(index_attentMe));
        } else {
            model.setAttentMe(0);
        }
    }

    /**
     * userId is the only key column. IF NOT EXISTS makes a repeat call harmless, but it leaves an
     * existing table as it is, so a column added here would not reach a table that already exists
     * through this statement.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `DBPatientNumberInfo`(`userId` INTEGER,`totalPatientNum` INTEGER,`hospitalPatientNum` INTEGER,`nonHospitalPatientNum` INTEGER,`diseaseGroupNum` INTEGER,`customGroupNum` INTEGER,`mdtPatientNum` INTEGER,`inhospitalMRPatientNum` INTEGER,`focusPatientNum` INTEGER,`mineVip` INTEGER,`attentMe` INTEGER, PRIMARY KEY(`userId`));";
    }

    /**
     * This is a plain INSERT with no conflict clause. Because of PRIMARY KEY(userId), inserting a
     * second row with a userId already stored fails with a constraint error, and exists() is what
     * tells that case apart from a new row.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `DBPatientNumberInfo`(`userId`,`totalPatientNum`,`hospitalPatientNum`,`nonHospitalPatientNum`,`diseaseGroupNum`,`customGroupNum`,`mdtPatientNum`,`inhospitalMRPatientNum`,`focusPatientNum`,`mineVip`,`attentMe`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Same text as the insert query. This is the form compiled into a reusable statement and
     * filled by bindToInsertStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `DBPatientNumberInfo`(`userId`,`totalPatientNum`,`hospitalPatientNum`,`nonHospitalPatientNum`,`diseaseGroupNum`,`customGroupNum`,`mdtPatientNum`,`inhospitalMRPatientNum`,`focusPatientNum`,`mineVip`,`attentMe`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
