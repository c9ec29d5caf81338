/*
 * Maps MedicalRecordSimpleInfo to the SQLite table MedicalRecordSimpleInfo for DBFlow. Writes bind
 * 13 values in a fixed column order, either to a prepared INSERT statement or to ContentValues
 * keyed by the MedicalRecordSimpleInfo_Table properties. Reads copy each column from a Cursor back
 * into the model. Existence checks and the primary condition use id alone. The Date field
 * visitTime passes through the shared DateConverter in both directions, and the column order in
 * the creation query, the insert query and the bind positions must stay aligned.
 */
package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Date;

public final class MedicalRecordSimpleInfo_Adapter extends ModelAdapter<MedicalRecordSimpleInfo> {
  /**
   * This converter is used by both the bind methods and loadFromCursor, so Date values are stored
   * and read with the same mapping.
   */
  private final DateConverter dateConverter;

  public MedicalRecordSimpleInfo_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the holder to register a DateConverter for Date; any other converter type
    // throws ClassCastException when the adapter is built.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MedicalRecordSimpleInfo> getModelClass() {
    return MedicalRecordSimpleInfo.class;
  }

  @Override
  public final String getTableName() {
    // The backticks quote the identifier in SQL, so the name is used as written.
    return "`MedicalRecordSimpleInfo`";
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
    return MedicalRecordSimpleInfo_Table.getAllColumnProperties();
  }

  /**
   * Positions start+1 through start+13 follow the placeholder order in getInsertStatementQuery:
   * id, patientId, patientNo and so on, ending with visitTime. With start 0, id binds to 1 and
   * visitTime binds to 13. Null Strings are bound as SQL NULL. Primitive fields always get a
   * value, so an unset long or int is stored as 0, not NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      MedicalRecordSimpleInfo model, int start) {
    if (model.getId() != null) {
      sqLiteStatement.bindString(start + 1, model.getId());
    } else {
      sqLiteStatement.bindNull(start + 1);
    }

    sqLiteStatement.bindLong(start + 2, model.getPatientId());

    if (model.getPatientNo() != null) {
      sqLiteStatement.bindString(start + 3, model.getPatientNo());
    } else {
      sqLiteStatement.bindNull(start + 3);
    }

    sqLiteStatement.bindLong(start + 4, model.getType());

    sqLiteStatement.bindLong(start + 5, model.getSubType());

    if (model.getEmrSubTypeName() != null) {
      sqLiteStatement.bindString(start + 6, model.getEmrSubTypeName());
    } else {
      sqLiteStatement.bindNull(start + 6);
    }

    sqLiteStatement.bindLong(start + 7, model.getSubdivision());

    if (model.getRemark() != null) {
      sqLiteStatement.bindString(start + 8, model.getRemark());
    } else {
      sqLiteStatement.bindNull(start + 8);
    }

    sqLiteStatement.bindLong(start + 9, model.getCreatorId());

    if (model.getCreatorName() != null) {
      sqLiteStatement.bindString(start + 10, model.getCreatorName());
    } else {
      sqLiteStatement.bindNull(start + 10);
    }

    sqLiteStatement.bindLong(start + 11, model.getSourceFlag());

    sqLiteStatement.bindLong(start + 12, model.getVisibleFlag());

    // The Date is changed to a Long before binding. Both a null visitTime and a null converter
    // result end up as NULL in position start+13.
    Long refVisitTime = null;
    if (model.getVisitTime() != null) {
      refVisitTime = dateConverter.getDBValue(model.getVisitTime());
    }
    if (refVisitTime != null) {
      sqLiteStatement.bindLong(start + 13, refVisitTime.longValue());
    } else {
      sqLiteStatement.bindNull(start + 13);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      MedicalRecordSimpleInfo model) {
    // ContentValues binding reuses the insert mapping, so both paths write the same keys and the
    // same null handling.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      MedicalRecordSimpleInfo model) {
    // A start of 0 puts the 13 values at SQLite's one-based positions 1 to 13.
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  /**
   * Keys come from each property's getCursorKey, so they match the names that loadFromCursor looks
   * up with getColumnIndex.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MedicalRecordSimpleInfo model) {
    if (model.getId() != null) {
      values.put(MedicalRecordSimpleInfo_Table.id.getCursorKey(), model.getId());
    } else {
      values.putNull(MedicalRecordSimpleInfo_Table.id.getCursorKey());
    }

    values.put(MedicalRecordSimpleInfo_Table.patientId.getCursorKey(), model.getPatientId());

    if (model.getPatientNo() != null) {
      values.put(MedicalRecordSimpleInfo_Table.patientNo.getCursorKey(), model.getPatientNo());
    } else {
      values.putNull(MedicalRecordSimpleInfo_Table.patientNo.getCursorKey());
    }

    values.put(MedicalRecordSimpleInfo_Table.type.getCursorKey(), model.getType());

    values.put(MedicalRecordSimpleInfo_Table.subType.getCursorKey(), model.getSubType());

    if (model.getEmrSubTypeName() != null) {
      values.put(MedicalRecordSimpleInfo_Table.emrSubTypeName.getCursorKey(), model.getEmrSubTypeName());
    } else {
      values.putNull(MedicalRecordSimpleInfo_Table.emrSubTypeName.getCursorKey());
    }

    values.put(MedicalRecordSimpleInfo_Table.subdivision.getCursorKey(), model.getSubdivision());

    if (model.getRemark() != null) {
      values.put(MedicalRecordSimpleInfo_Table.remark.getCursorKey(), model.getRemark());
    } else {
      values.putNull(MedicalRecordSimpleInfo_Table.remark.getCursorKey());
    }

    values.put(MedicalRecordSimpleInfo_Table.creatorId.getCursorKey(), model.getCreatorId());

    if (model.getCreatorName() != null) {
      values.put(MedicalRecordSimpleInfo_Table.creatorName.getCursorKey(), model.getCreatorName());
    } else {
      values.putNull(MedicalRecordSimpleInfo_Table.creatorName.getCursorKey());
    }

    values.put(MedicalRecordSimpleInfo_Table.sourceFlag.getCursorKey(), model.getSourceFlag());

    values.put(MedicalRecordSimpleInfo_Table.visibleFlag.getCursorKey(), model.getVisibleFlag());

    Long refVisitTime = null;
    if (model.getVisitTime() != null) {
      refVisitTime = dateConverter.getDBValue(model.getVisitTime());
    }
    if (refVisitTime != null) {
      values.put(MedicalRecordSimpleInfo_Table.visitTime.getCursorKey(), refVisitTime);
    } else {
      values.putNull(MedicalRecordSimpleInfo_Table.visitTime.getCursorKey());
    }
  }

  @Override
  public final boolean exists(MedicalRecordSimpleInfo model, DatabaseWrapper wrapper) {
    // Counts the rows that match getPrimaryConditionClause, which is id only. The result is true
    // when at least one row has this model's id, whatever the other columns hold.
    return new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(MedicalRecordSimpleInfo.class)
        .where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final String getCreationQuery() {
    // id is the PRIMARY KEY and all other columns can be null. visitTime is stored as INTEGER
    // because the DateConverter produces a Long. IF NOT EXISTS keeps an existing table as it is,
    // so a column changed here has no effect on a table already created.
    return "CREATE TABLE IF NOT EXISTS `MedicalRecordSimpleInfo`(`id` TEXT,`patientId` INTEGER,`patientNo` TEXT,`type` INTEGER,`subType` INTEGER,`emrSubTypeName` TEXT,`subdivision` INTEGER,`remark` TEXT,`creatorId` INTEGER,`creatorName` TEXT,`sourceFlag` INTEGER,`visibleFlag` INTEGER,`visitTime` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // The 13 placeholders must keep the order used by bindToInsertStatement. Changing one side
    // without the other stores values under the wrong columns.
    return "INSERT INTO `MedicalRecordSimpleInfo`(`id`,`patientId`,`patientNo`,`type`,`subType`,`emrSubTypeName`,`subdivision`,`remark`,`creatorId`,`creatorName`,`sourceFlag`,`visibleFlag`,`visitTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The same text as getInsertStatementQuery, so compiled inserts and plain inserts bind the
    // same way.
    return "INSERT INTO `MedicalRecordSimpleInfo`(`id`,`patientId`,`patientNo`,`type`,`subType`,`emrSubTypeName`,`subdivision`,`remark`,`creatorId`,`creatorName`,`sourceFlag`,`visibleFlag`,`visitTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Each column is looked up by name, and every field is set on every call. A missing column
   * (index -1) or a SQL NULL gives null for Strings and Dates and 0 for numbers, so no value from
   * a reused model survives. medicalPicInfoList is not touched.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, MedicalRecordSimpleInfo model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getString(index_id));
    } else {
      model.setId(null);
    }

    int index_patientId = cursor.getColumnIndex("patientId");
    if (index_patientId != -1 && !cursor.isNull(index_patientId)) {
      model.setPatientId(cursor.getLong(index_patientId));
    } else {
      model.setPatientId(0);
    }

    int index_patientNo = cursor.getColumnIndex("patientNo");
    if (index_patientNo != -1 && !cursor.isNull(index_patientNo)) {
      model.setPatientNo(cursor.getString(index_patientNo));
    } else {
      model.setPatientNo(null);
    }

    int index_type = cursor.getColumnIndex("type");
    if (index_type != -1 && !cursor.isNull(index_type)) {
      model.setType(cursor.getInt(index_type));
    } else {
      model.setType(0);
    }

    int index_subType = cursor.getColumnIndex("subType");
    if (index_subType != -1 && !cursor.isNull(index_subType)) {
      model.setSubType(cursor.getInt(index_subType));
    } else {
      model.setSubType(0);
    }

    int index_emrSubTypeName = cursor.getColumnIndex("emrSubTypeName");
    if (index_emrSubTypeName != -1 && !cursor.isNull(index_emrSubTypeName)) {
      model.setEmrSubTypeName(cursor.getString(index_emrSubTypeName));
    } else {
      model.setEmrSubTypeName(null);
    }

    int index_subdivision = cursor.getColumnIndex("subdivision");
    if (index_subdivision != -1 && !cursor.isNull(index_subdivision)) {
      model.setSubdivision(cursor.getInt(index_subdivision));
    } else {
      model.setSubdivision(0);
    }

    int index_remark = cursor.getColumnIndex("remark");
    if (index_remark != -1 && !cursor.isNull(index_remark)) {
      model.setRemark(cursor.getString(index_remark));
    } else {
      model.setRemark(null);
    }

    int index_creatorId = cursor.getColumnIndex("creatorId");
    if (index_creatorId != -1 && !cursor.isNull(index_creatorId)) {
      model.setCreatorId(cursor.getLong(index_creatorId));
    } else {
      model.setCreatorId(0);
    }

    int index_creatorName = cursor.getColumnIndex("creatorName");
    if (index_creatorName != -1 && !cursor.isNull(index_creatorName)) {
      model.setCreatorName(cursor.getString(index_creatorName));
    } else {
      model.setCreatorName(null);
    }

    int index_sourceFlag = cursor.getColumnIndex("sourceFlag");
    if (index_sourceFlag != -1 && !cursor.isNull(index_sourceFlag)) {
      model.setSourceFlag(cursor.getInt(index_sourceFlag));
    } else {
      model.setSourceFlag(0);
    }

    int index_visibleFlag = cursor.getColumnIndex("visibleFlag");
    if (index_visibleFlag != -1 && !cursor.isNull(index_visibleFlag)) {
      model.setVisibleFlag(cursor.getInt(index_visibleFlag));
    } else {
      model.setVisibleFlag(0);
    }

    // The stored Long goes back through the DateConverter. A NULL cell sets visitTime to null, not
    // to a Date built from 0.
    int index_visitTime = cursor.getColumnIndex("visitTime");
    if (index_visitTime != -1 && !cursor.isNull(index_visitTime)) {
      model.setVisitTime(dateConverter.getModelValue(Long.valueOf(cursor.getLong(index_visitTime))));
    } else {
      model.setVisitTime(null);
    }
  }

  /**
   * Identity is id alone. Updates, deletes and exists all match rows on this one equality.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(MedicalRecordSimpleInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MedicalRecordSimpleInfo_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Resolves by column name through the table class, which throws IllegalArgumentException for
    // names it does not know.
    return MedicalRecordSimpleInfo_Table.getProperty(name);
  }

  @Override
  public final MedicalRecordSimpleInfo newInstance() {
    return new MedicalRecordSimpleInfo();
  }
}
