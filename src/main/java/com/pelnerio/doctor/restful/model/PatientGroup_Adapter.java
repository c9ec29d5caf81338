/*
 * Maps PatientGroup to the SQLite table PatientGroup for DBFlow's ModelAdapter. It supplies the
 * table definition, two insert queries, the binding of model fields to statements and
 * ContentValues, loading from a cursor, and primary-key handling around the auto-increment _id.
 * Columns are bound in one fixed order: _id, groupNo, name, description, groupType, creator,
 * patientNumber. The bind methods and both insert queries must all keep that order. GroupType is
 * stored as its enum constant name and read back with valueOf.
 */
package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PatientGroup_Adapter extends ModelAdapter<PatientGroup> {
    /**
     * Constructor that provides the {@link DatabaseHolder}.
     */
    public PatientGroup_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Puts the id and then the remaining columns into the content values.
     */
    @Override
    public final void bindToContentValues(ContentValues values, PatientGroup model) {
        // The id is put first and the rest is delegated, so calling bindToInsertValues on its own
        // leaves _id out and lets SQLite assign it.
        values.put(PatientGroup_Table._id.getCursorKey(), model.get_id());
        bindToInsertValues(values, model);
    }

    /**
     * Returns the query that creates the table if it does not exist.
     */
    @Override
    public final String getCreationQuery() {
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out increasing ids starting at
        // 1 and never reuses one. No column is declared NOT NULL.
        return "CREATE TABLE IF NOT EXISTS `PatientGroup`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`groupNo` TEXT,`name` TEXT," +
            "`description` TEXT,`groupType` null,`creator` INTEGER,`patientNumber` INTEGER);";
    }

    /**
     * Binds the columns other than the id to the insertion statement, after the given index.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,PatientGroup model, int start) {
        // Positions run from start + 1 to start + 6. With start 0 they fill the six placeholders
        // of getInsertStatementQuery; with start 1, as passed by bindToStatement, they fill
        // positions 2 to 7 after _id. Null values are bound as SQL NULL rather than skipped, so
        // every placeholder gets a value.
        if (model.getGroupNo() != null) {
            statement.bindString(start + 1, model.getGroupNo());
        } else {
            statement.bindNull(start + 1);
        }
        if (model.getName() != null) {
            statement.bindString(start + 2, model.getName());
        } else {
            statement.bindNull(start + 2);
        }
        if (model.getDescription() != null) {
            statement.bindString(start + 3, model.getDescription());
        } else {
            statement.bindNull(start + 3);
        }
        // The enum is stored by constant name, so a DiseaseComponent group is written as
        // "DiseaseComponent". Renaming a constant stops rows written under the old name from
        // loading.
        String patient_groupTypeRefValue = model.getGroupType() != null? model.getGroupType().name():null;
        if (patient_groupTypeRefValue != null) {
            statement.bindString(start + 4, patient_groupTypeRefValue);
        } else {
            statement.bindNull(start + 4);
        }
        if (model.getCreator() != null) {
            statement.bindLong(start + 5, model.getCreator().longValue());
        } else {
            statement.bindNull(start + 5);
        }
        // patientNumber is a primitive int, so it is always bound, and a count that was never set
        // is bound as 0.
        statement.bindLong(start + 6, model.getPatientNumber());
    }

    /**
     * Puts the columns other than the id into the content values.
     */
    @Override
    public final void bindToInsertValues(ContentValues values,PatientGroup model) {
        // Null handling matches the statement path, so a field cleared to null writes NULL to its
        // column instead of leaving the old value.
        if (model.getGroupNo() != null) {
            values.put(PatientGroup_Table.groupNo.getCursorKey(), model.getGroupNo());
        } else {
            values.putNull(PatientGroup_Table.groupNo.getCursorKey());
        }
        if (model.getName() != null) {
            values.put(PatientGroup_Table.name.getCursorKey(), model.getName());
        } else {
            values.putNull(PatientGroup_Table.name.getCursorKey());
        }
        if (model.getDescription() != null) {
            values.put(PatientGroup_Table.description.getCursorKey(), model.getDescription());
        } else {
            values.putNull(PatientGroup_Table.description.getCursorKey());
        }
        String groupTypeRefValue = model.getGroupType() != null ? model.getGroupType().name() : null;
        if (groupTypeRefValue != null) {
            values.put(PatientGroup_Table.groupType.getCursorKey(),groupTypeRefValue);
        } else {
            values.putNull(PatientGroup_Table.groupType.getCursorKey());
        }
        if (model.getCreator() != null) {
            values.put(PatientGroup_Table.creator.getCursorKey(), model.getCreator());
        } else {
            values.putNull(PatientGroup_Table.creator.getCursorKey());
        }
        values.put(PatientGroup_Table.patientNumber.getCursorKey(), model.getPatientNumber());
    }

    /**
     * Binds the id and then the remaining columns to the statement.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement,PatientGroup model) {
        // An unsaved model with _id 0 binds that 0 explicitly here, unlike the insert query
        // without _id.
        statement.bindLong(1, model.get_id());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Returns whether a row with the model's id exists.
     */
    @Override
    public final boolean exists(PatientGroup model, DatabaseWrapper wrapper) {
        // An _id of 0 or less, which is the default for a new or unloaded group, is reported as
        // absent without running a query. Otherwise the method counts rows matching the key, so
        // _id 5 exists only if the count finds that row.
        return model.get_id() > 0
        && new Select(Method.count(new IProperty[0])).from(PatientGroup.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Loads the fields from the cursor, using defaults for missing or null columns.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, PatientGroup model) {
        // getColumnIndex gives -1 when the cursor lacks a column. A narrower projection or a NULL
        // value therefore falls back to 0 for _id and patientNumber, and to null for the object
        // fields, instead of throwing.
        int index__id = cursor.getColumnIndex("_id");
        if(index__id != -1 && !cursor.isNull(index__id)) {
            model.set_id(cursor.getLong(index__id));
        }
        else {
            model.set_id((long) 0);
        }
        int indexgroupNo = cursor.getColumnIndex("groupNo");
        if(indexgroupNo != -1 && !cursor.isNull(indexgroupNo)) {
            model.setGroupNo(cursor.getString(indexgroupNo));
        }
        else {
            model.setGroupNo(null);
        }
        int indexname = cursor.getColumnIndex("name");
        if(indexname != -1 && !cursor.isNull(indexname)) {
            model.setName(cursor.getString(indexname));
        }
        else {
            model.setName(null);
        }
        int indexdescription = cursor.getColumnIndex("description");
        if(indexdescription != -1 && !cursor.isNull(indexdescription)) {
            model.setDescription(cursor.getString(indexdescription));
        }
        else {
            model.setDescription(null);
        }
        int indexgroupType = cursor.getColumnIndex("groupType");
        if(indexgroupType != -1 && !cursor.isNull(indexgroupType)) {
            // valueOf throws IllegalArgumentException if the stored text names no GroupType
            // constant, which aborts the whole load.
            model.setGroupType(GroupType.valueOf(cursor.getString(indexgroupType)));
        }
        else {
            model.setGroupType(null);
        }
        int indexcreator = cursor.getColumnIndex("creator");
        if(indexcreator != -1 && !cursor.isNull(indexcreator)) {
            model.setCreator(cursor.getLong(indexcreator));
        }
        else {
            model.setCreator(null);
        }
        int indexpatientNumber = cursor.getColumnIndex("patientNumber");
        if(indexpatientNumber != -1 && !cursor.isNull(indexpatientNumber)) {
            model.setPatientNumber(cursor.getInt(indexpatientNumber));
        }
        else {
            model.setPatientNumber(0);
        }
    }

    /**
     * Returns the {@link ConditionGroup} which represents the primary key.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(PatientGroup model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The key condition is _id alone, so exists() and other key lookups match the row by its
        // local id, not by the groupNo that equals() uses.
        clause.and(PatientGroup_Table._id.eq(model.get_id()));
        return clause;
    }

    /**
     * Returns the name of the auto-incrementing column.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    /**
     * Returns the model's auto-incrementing id.
     */
    @Override
    public final Number getAutoIncrementingId(PatientGroup model) {
        return model.get_id();
    }

    /**
     * Sets the model's auto-incrementing id.
     */
    @Override
    public final void updateAutoIncrement(PatientGroup model, Number id) {
          // The given id is stored in the model so that later exists() checks and key lookups find
          // the row.
          model.set_id(id.longValue());
    }

    /**
     * Returns the name of the TABLE for an object.
     */
    @Override
    public final String getTableName() {
        return "`PatientGroup`";
    }

    /**
     * Returns the insert query without the id column.
     */
    @Override
    public final String getInsertStatementQuery() {
        // _id is left out, so each insert through this query gets the next auto-increment id.
        return "INSERT INTO `PatientGroup`(`groupNo`,`name`,`description`,`groupType`,`creator`,`patientNumber`) VALUES " +
            "(?,?,?,?,?,?)";
    }

    /**
     * Returns the {@link IProperty} of every column.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return PatientGroup_Table.getAllColumnProperties();
    }

    /**
     * Returns a new instance of the model class with instantiated objects.
     */
    @Override
    public final PatientGroup newInstance() {
        return new PatientGroup();
    }

    /**
     * Returns the {@link BaseProperty} by the specified name.
     */
    @Override
    public final BaseProperty getProperty(String name) {
        return PatientGroup_Table.getProperty(name);
    }

    /**
     * Returns the model class.
     */
    @Override
    public final Class<PatientGroup> getModelClass() {
        return PatientGroup.class;
    }

    /**
     * Returns the insert query including the id column.
     */
    @Override
    public final String getCompiledStatementQuery() {
        // This query includes _id and pairs with bindToStatement, which binds _id at position 1.
        return "INSERT INTO `PatientGroup`(`_id`,`groupNo`,`name`,`description`,`groupType`,`creator`,`patientNumber`) VALUES " +
            "(?,?,?,?,?,?,?)";
    }
}
