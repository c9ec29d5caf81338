/*
 * Maps PatientGroup objects to and from rows of the PatientGroup SQLite table for DBFlow. It
 * supplies the table's SQL, binds model values into ContentValues and compiled statements,
 * rebuilds models from a Cursor, and checks existence by the _id key. The insert path binds six
 * columns without _id, so SQLite assigns the key, which updateAutoIncrement stores back into the
 * model. The full path binds _id first. Column order in the SQL strings must match the bind
 * indices in the bind methods.
 */
package com.pelnerio.doctor.restful.been;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class PatientGroup_Adapter extends ModelAdapter<PatientGroup> {
  public PatientGroup_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<PatientGroup> getModelClass() {
    return PatientGroup.class;
  }

  @Override
  public final String getTableName() {
    return "`PatientGroup`";
  }

  /**
   * Takes the row id the database assigned on insert and stores it as _id, so later exists checks
   * and the primary clause find that row.
   */
  @Override
  public final void updateAutoIncrement(PatientGroup model, Number id) {
    model.set_id(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(PatientGroup model) {
    return model.get_id();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  /**
   * Fills every column except _id. Null strings and a null creator are written with putNull so an
   * older value is replaced. id, groupWay and patientNumber are primitives and are always written.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, PatientGroup model) {
    values.put("`id`", model.getId());
    if (model.getName() != null) {
      values.put("`name`", model.getName());
    } else {
      values.putNull("`name`");
    }
    if (model.getDescription() != null) {
      values.put("`description`", model.getDescription());
    } else {
      values.putNull("`description`");
    }
    values.put("`groupWay`", model.getGroupWay());
    if (model.getCreator() != null) {
      values.put("`creator`", model.getCreator());
    } else {
      values.putNull("`creator`");
    }
    values.put("`patientNumber`", model.getPatientNumber());
  }

  /**
   * Puts _id first and then reuses bindToInsertValues, giving seven columns in all.
   */
  @Override
  public final void bindToContentValues(ContentValues values, PatientGroup model) {
    values.put("`_id`", model.get_id());
    bindToInsertValues(values, model);
  }

  /**
   * Binds parameters 1+start through 6+start in the column order of getInsertStatementQuery. With
   * start 0 this fills the insert query's six placeholders; bindToStatement passes 1, so the same
   * values land in slots 2 to 7 after _id. Null strings and a null creator are bound as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PatientGroup model,
      int start) {
    statement.bindLong(1 + start, model.getId());
    if (model.getName() != null) {
      statement.bindString(2 + start, model.getName());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getDescription() != null) {
      statement.bindString(3 + start, model.getDescription());
    } else {
      statement.bindNull(3 + start);
    }
    statement.bindLong(4 + start, model.getGroupWay());
    if (model.getCreator() != null) {
      statement.bindLong(5 + start, model.getCreator());
    } else {
      statement.bindNull(5 + start);
    }
    statement.bindLong(6 + start, model.getPatientNumber());
  }

  /**
   * Slot 1 holds _id, matching the first column of getCompiledStatementQuery. The offset of 1
   * passed on keeps the other six values aligned.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, PatientGroup model) {
    statement.bindLong(1, model.get_id());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PatientGroup`(`id`,`name`,`description`,`groupWay`,`creator`,`patientNumber`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PatientGroup`(`_id`,`id`,`name`,`description`,`groupWay`,`creator`,`patientNumber`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * _id is the only primary key. id is a plain INTEGER with no uniqueness constraint, so two rows
   * may share a groupId.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `PatientGroup`(`_id` INTEGER,`id` INTEGER,`name` TEXT,`description` TEXT,`groupWay` INTEGER,`creator` INTEGER,`patientNumber` INTEGER, PRIMARY KEY(`_id`));";
  }

  /**
   * Looks up each column by name, so a partial projection is accepted. A column that is absent
   * (index -1) or NULL resets the field to 0 or null instead of keeping the old value. For
   * example, a cursor that selects only id and name leaves groupWay at 0 and creator null on the
   * model.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, PatientGroup model) {
    int index_id = cursor.getColumnIndex("_id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.set_id(cursor.getLong(index_id));
    } else {
      model.set_id(0);
    }
    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
      model.setId(cursor.getLong(indexid));
    } else {
      model.setId(0);
    }
    int indexname = cursor.getColumnIndex("name");
    if (indexname != -1 && !cursor.isNull(indexname)) {
      model.setName(cursor.getString(indexname));
    } else {
      model.setName(null);
    }
    int indexdescription = cursor.getColumnIndex("description");
    if (indexdescription != -1 && !cursor.isNull(indexdescription)) {
      model.setDescription(cursor.getString(indexdescription));
    } else {
      model.setDescription(null);
    }
    int indexgroupWay = cursor.getColumnIndex("groupWay");
    if (indexgroupWay != -1 && !cursor.isNull(indexgroupWay)) {
      model.setGroupWay(cursor.getInt(indexgroupWay));
    } else {
      model.setGroupWay(0);
    }
    int indexcreator = cursor.getColumnIndex("creator");
    if (indexcreator != -1 && !cursor.isNull(indexcreator)) {
      model.setCreator(cursor.getLong(indexcreator));
    } else {
      model.setCreator(null);
    }
    int indexpatientNumber = cursor.getColumnIndex("patientNumber");
    if (indexpatientNumber != -1 && !cursor.isNull(indexpatientNumber)) {
      model.setPatientNumber(cursor.getInt(indexpatientNumber));
    } else {
      model.setPatientNumber(0);
    }
  }

  /**
   * Skips the query when _id is 0 or negative, treating such a model as never saved. Otherwise it
   * counts rows that match the _id clause.
   */
  @Override
  public final boolean exists(PatientGroup model) {
    return model.get_id() > 0 && new Select(Method.count()).from(PatientGroup.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * The clause tests _id alone, and exists uses it to find the row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(PatientGroup model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(PatientGroup_Table._id.eq(model.get_id()));
    return clause;
  }

  @Override
  public final PatientGroup newInstance() {
    return new PatientGroup();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return PatientGroup_Table.getProperty(name);
  }
}
