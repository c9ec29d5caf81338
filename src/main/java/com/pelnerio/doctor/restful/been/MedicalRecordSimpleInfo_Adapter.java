/*
 * Maps MedicalRecordSimpleInfo to the MedicalRecordSimpleInfo table for DBFlow, covering 13
 * columns. Saving goes through bindToInsertValues for ContentValues, or through
 * bindToInsertStatement for compiled statements, whose argument slots follow the column order of
 * getInsertStatementQuery. Loading goes through loadFromCursor. Row lookup uses
 * getPrimaryConditionClause, which matches on id alone, and exists uses it to count rows. Column
 * names resolve to typed properties through MedicalRecordSimpleInfo_Table. The picture list field
 * is never bound or loaded here.
 */
package com.pelnerio.doctor.restful.been;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import java.util.Date;

public final class MedicalRecordSimpleInfo_Adapter extends ModelAdapter<MedicalRecordSimpleInfo> {
  /**
   * Turns Date values into the Long stored in visitTime and back again; it is fetched once, in the
   * constructor, and shared by every bind and load.
   */
  private final DateConverter global_typeConverterDateConverter;

  public MedicalRecordSimpleInfo_Adapter(DatabaseHolder holder) {
    // The cast fails with a ClassCastException if the converter registered for Date is not a
    // DateConverter.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MedicalRecordSimpleInfo> getModelClass() {
    return MedicalRecordSimpleInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`MedicalRecordSimpleInfo`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MedicalRecordSimpleInfo model) {
    if (model.getId() != null) {
      values.put("`id`", model.getId());
    } else {
      values.putNull("`id`");
    }
    values.put("`patientId`", model.getPatientId());
    if (model.getPatientNo() != null) {
      values.put("`patientNo`", model.getPatientNo());
    } else {
      values.putNull("`patientNo`");
    }
    values.put("`type`", model.getType());
    values.put("`subType`", model.getSubType());
    if (model.getEmrSubTypeName() != null) {
      values.put("`emrSubTypeName`", model.getEmrSubTypeName());
    } else {
      values.putNull("`emrSubTypeName`");
    }
    values.put("`subdivision`", model.getSubdivision());
    if (model.getRemark() != null) {
      values.put("`remark`", model.getRemark());
    } else {
      values.putNull("`remark`");
    }
    values.put("`creatorId`", model.getCreatorId());
    if (model.getCreatorName() != null) {
      values.put("`creatorName`", model.getCreatorName());
    } else {
      values.putNull("`creatorName`");
    }
    values.put("`sourceFlag`", model.getSourceFlag());
    values.put("`visibleFlag`", model.getVisibleFlag());
    // A null visitTime never reaches the converter, and a null result from the converter is also
    // written as NULL.
    Long refvisitTime = null;
    if (model.getVisitTime() != null) {
      refvisitTime = global_typeConverterDateConverter.getDBValue(model.getVisitTime());
    }
    if (refvisitTime != null) {
      values.put("`visitTime`", refvisitTime);
    } else {
      values.putNull("`visitTime`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, MedicalRecordSimpleInfo model) {
    // Updates reuse the insert binding, so every save writes all 13 columns, id included.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MedicalRecordSimpleInfo model, int start) {
    if (model.getId() != null) {
      statement.bindString(start + 1, model.getId());
    } else {
      statement.bindNull(start + 1);
    }
    // The int fields type, subType, subdivision, sourceFlag and visibleFlag are bound with
    // bindLong too, since SQLite stores them all as INTEGER.
    statement.bindLong(start + 2, model.getPatientId());
    if (model.getPatientNo() != null) {
      statement.bindString(start + 3, model.getPatientNo());
    } else {
      statement.bindNull(start + 3);
    }
    statement.bindLong(start + 4, model.getType());
    statement.bindLong(start + 5, model.getSubType());
    if (model.getEmrSubTypeName() != null) {
      statement.bindString(start + 6, model.getEmrSubTypeName());
    } else {
      statement.bindNull(start + 6);
    }
    statement.bindLong(start + 7, model.getSubdivision());
    if (model.getRemark() != null) {
      statement.bindString(start + 8, model.getRemark());
    } else {
      statement.bindNull(start + 8);
    }
    statement.bindLong(start + 9, model.getCreatorId());
    if (model.getCreatorName() != null) {
      statement.bindString(start + 10, model.getCreatorName());
    } else {
      statement.bindNull(start + 10);
    }
    statement.bindLong(start + 11, model.getSourceFlag());
    statement.bindLong(start + 12, model.getVisibleFlag());
    Long refvisitTime = null;
    if (model.getVisitTime() != null) {
      refvisitTime = global_typeConverterDateConverter.getDBValue(model.getVisitTime());
    }
    if (refvisitTime != null) {
      statement.bindLong(start + 13, refvisitTime);
    } else {
      statement.bindNull(start + 13);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MedicalRecordSimpleInfo model) {
    // A plain statement has no leading arguments, so the binding starts at offset 0.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Thirteen placeholders, one for each slot filled by bindToInsertStatement.
    return "INSERT INTO `MedicalRecordSimpleInfo`(`id`,`patientId`,`patientNo`,`type`,`subType`,`emrSubTypeName`,`subdivision`,`remark`,`creatorId`,`creatorName`,`sourceFlag`,`visibleFlag`,`visitTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MedicalRecordSimpleInfo`(`id`,`patientId`,`patientNo`,`type`,`subType`,`emrSubTypeName`,`subdivision`,`remark`,`creatorId`,`creatorName`,`sourceFlag`,`visibleFlag`,`visitTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the only key column. Creation is skipped when the table already exists, so a changed
    // schema needs its own migration.
    return "CREATE TABLE IF NOT EXISTS `MedicalRecordSimpleInfo`(`id` TEXT,`patientId` INTEGER,`patientNo` TEXT,`type` INTEGER,`subType` INTEGER,`emrSubTypeName` TEXT,`subdivision` INTEGER,`remark` TEXT,`creatorId` INTEGER,`creatorName` TEXT,`sourceFlag` INTEGER,`visibleFlag` INTEGER,`visitTime` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MedicalRecordSimpleInfo model) {
    int index = cursor.getColumnIndex("id");
    if (index != -1 && !cursor.isNull(index)) {
      model.setId(cursor.getString(index));
    } else {
      model.setId(null);
    }
    index = cursor.getColumnIndex("patientId");
    if (index != -1 && !cursor.isNull(index)) {
      model.setPatientId(cursor.getLong(index));
    } else {
      model.setPatientId(0);
    }
    index = cursor.getColumnIndex("patientNo");
    if (index != -1 && !cursor.isNull(index)) {
      model.setPatientNo(cursor.getString(index));
    } else {
      model.setPatientNo(null);
    }
    index = cursor.getColumnIndex("type");
    if (index != -1 && !cursor.isNull(index)) {
      model.setType(cursor.getInt(index));
    } else {
      model.setType(0);
    }
    index = cursor.getColumnIndex("subType");
    if (index != -1 && !cursor.isNull(index)) {
      model.setSubType(cursor.getInt(index));
    } else {
      model.setSubType(0);
    }
    index = cursor.getColumnIndex("emrSubTypeName");
    if (index != -1 && !cursor.isNull(index)) {
      model.setEmrSubTypeName(cursor.getString(index));
    } else {
      model.setEmrSubTypeName(null);
    }
    index = cursor.getColumnIndex("subdivision");
    if (index != -1 && !cursor.isNull(index)) {
      model.setSubdivision(cursor.getInt(index));
    } else {
      model.setSubdivision(0);
    }
    index = cursor.getColumnIndex("remark");
    if (index != -1 && !cursor.isNull(index)) {
      model.setRemark(cursor.getString(index));
    } else {
      model.setRemark(null);
    }
    index = cursor.getColumnIndex("creatorId");
    if (index != -1 && !cursor.isNull(index)) {
      model.setCreatorId(cursor.getLong(index));
    } else {
      model.setCreatorId(0);
    }
    index = cursor.getColumnIndex("creatorName");
    if (index != -1 && !cursor.isNull(index)) {
      model.setCreatorName(cursor.getString(index));
    } else {
      model.setCreatorName(null);
    }
    index = cursor.getColumnIndex("sourceFlag");
    if (index != -1 && !cursor.isNull(index)) {
      model.setSourceFlag(cursor.getInt(index));
    } else {
      model.setSourceFlag(0);
    }
    index = cursor.getColumnIndex("visibleFlag");
    if (index != -1 && !cursor.isNull(index)) {
      model.setVisibleFlag(cursor.getInt(index));
    } else {
      model.setVisibleFlag(0);
    }
    index = cursor.getColumnIndex("visitTime");
    if (index != -1 && !cursor.isNull(index)) {
      // The stored Long is turned back into a Date by the same converter that wrote it.
      model.setVisitTime(global_typeConverterDateConverter.getModelValue(cursor.getLong(index)));
    } else {
      model.setVisitTime(null);
    }
  }

  @Override
  public final boolean exists(MedicalRecordSimpleInfo model) {
    // Counts the rows whose id equals the model's id, and reports true for one or more.
    return new Select(Method.count()).from(MedicalRecordSimpleInfo.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MedicalRecordSimpleInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The condition tests only id, the single primary key column, so updates, deletes and exists
    // all target rows by id.
    clause.and(MedicalRecordSimpleInfo_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final MedicalRecordSimpleInfo newInstance() {
    // Gives DBFlow an empty model to fill when loading rows.
    return new MedicalRecordSimpleInfo();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return MedicalRecordSimpleInfo_Table.getProperty(name);
  }
}
