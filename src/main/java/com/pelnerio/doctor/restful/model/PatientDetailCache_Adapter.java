/*
 * Moves PatientDetailCache objects to and from SQLite for DBFlow. It binds fields to insert
 * statements or ContentValues, reads them back from a cursor, and supplies the table's SQL and key
 * condition. Every path uses the same column order, patientId, patientGroup, patientDetail, which
 * matches both the INSERT placeholders and the CREATE TABLE text. A column change must therefore
 * touch each method here and PatientDetailCache_Table. Rows are identified only by patientId,
 * through getPrimaryConditionClause.
 */
package com.pelnerio.doctor.restful.model;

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

public final class PatientDetailCache_Adapter extends ModelAdapter<PatientDetailCache> {
  public PatientDetailCache_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void bindToContentValues(ContentValues values, PatientDetailCache model) {
    // Reuses the insert mapping, since no column is skipped on insert.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PatientDetailCache model,
      int start) {
    // start shifts the 1-based SQLite parameter indexes so these values can follow others already
    // bound; with start 0 they fill parameters 1 to 3. Null strings are bound explicitly as SQL
    // NULL.
    statement.bindLong(1 + start, model.getPatientId());
    if (model.getPatientGroup() != null) {
      statement.bindString(2 + start, model.getPatientGroup());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getPatientDetail() != null) {
      statement.bindString(3 + start, model.getPatientDetail());
    } else {
      statement.bindNull(3 + start);
    }

  }

  public final void bindToInsertValues(ContentValues values, PatientDetailCache model) {
    // Keys come from the table properties' cursor keys, so the names here follow
    // PatientDetailCache_Table rather than literals.
    values.put(PatientDetailCache_Table.patientId.getCursorKey(), model.getPatientId());
    if (model.getPatientGroup() != null) {
      values.put(PatientDetailCache_Table.patientGroup.getCursorKey(), model.getPatientGroup());
    } else {
      values.putNull(PatientDetailCache_Table.patientGroup.getCursorKey());
    }

    if (model.getPatientDetail() != null) {
      values.put(PatientDetailCache_Table.patientDetail.getCursorKey(), model.getPatientDetail());
    } else {
      values.putNull(PatientDetailCache_Table.patientDetail.getCursorKey());
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PatientDetailCache model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(PatientDetailCache model, DatabaseWrapper wrapper) {
    // Counts rows whose patientId equals the model's; any count above 0 means the row is present.
    return new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[]{})).from(PatientDetailCache.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
    return PatientDetailCache_Table.getAllColumnProperties();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // A plain INSERT with no conflict clause, so a second row with an existing patientId violates
    // the primary key and is rejected.
    return "INSERT INTO `PatientDetailCache`(`patientId`,`patientGroup`,`patientDetail`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // patientId is the primary key, while patientGroup and patientDetail accept NULL, which
    // matches the null binding above.
    return "CREATE TABLE IF NOT EXISTS `PatientDetailCache`(`patientId` INTEGER,`patientGroup` TEXT,`patientDetail` TEXT, PRIMARY KEY(`patientId`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PatientDetailCache`(`patientId`,`patientGroup`,`patientDetail`) VALUES (?,?,?)";
  }

  @Override
  public final Class<PatientDetailCache> getModelClass() {
    return PatientDetailCache.class;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(PatientDetailCache model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(PatientDetailCache_Table.patientId.eq(model.getPatientId()));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return PatientDetailCache_Table.getProperty(name);
  }

  @Override
  public final String getTableName() {
    return "`PatientDetailCache`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, PatientDetailCache model) {
    // getColumnIndex returns -1 when the cursor's projection lacks the column. That case and SQL
    // NULL both reset the field to 0 or null rather than keep its old value. For example, a cursor
    // selecting only patientId sets patientGroup and patientDetail to null.
    int index_patientId = cursor.getColumnIndex("patientId");
    if (index_patientId != -1 && !cursor.isNull(index_patientId)) {
      model.setPatientId(cursor.getLong(index_patientId));
    } else {
      model.setPatientId(0);
    }

    int index_patientGroup = cursor.getColumnIndex("patientGroup");
    if (index_patientGroup != -1 && !cursor.isNull(index_patientGroup)) {
      model.setPatientGroup(cursor.getString(index_patientGroup));
    } else {
      model.setPatientGroup(null);
    }

    int index_patientDetail = cursor.getColumnIndex("patientDetail");
    if (index_patientDetail != -1 && !cursor.isNull(index_patientDetail)) {
      model.setPatientDetail(cursor.getString(index_patientDetail));
    } else {
      model.setPatientDetail(null);
    }

  }

  @Override
  public final PatientDetailCache newInstance() {
    return new PatientDetailCache();
  }
}
