/*
 * Maps MedicalPicInfo objects to and from the SQLite table MedicalPicInfo for DBFlow. Writes go
 * through bindToInsertStatement for compiled statements or bindToInsertValues for ContentValues.
 * Both walk the seven columns in the order of the INSERT string, write a null field as SQL NULL,
 * and convert the Boolean isOcrApply with the Boolean type converter registered in FlowManager.
 * Reads go through loadFromCursor, which finds each column by name. Column keys come from
 * MedicalPicInfo_Table, and the id column alone is the primary key used by exists and
 * getPrimaryConditionClause.
 */
package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class MedicalPicInfo_Adapter extends ModelAdapter<MedicalPicInfo> {
  /**
   * The holder argument is not used; only the database definition reaches ModelAdapter.
   */
  public MedicalPicInfo_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Writes the same seven columns as an insert, id included.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, MedicalPicInfo model) {
    bindToInsertValues(contentValues, model);
  }

  /**
   * SQLite parameters are 1-based, hence start + 1. The binding order is id, emrId, ocrFlag,
   * isOcrApply, picUrl, plainContentType, plainContent, matching getInsertStatementQuery. With
   * start 0, id goes to parameter 1 and plainContent to parameter 7. This column order differs
   * from the field order used in the Parcel code.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MedicalPicInfo model,
      int start) {
    if (model.getId() != null) {
      statement.bindString(start + 1, model.getId());
    } else {
      statement.bindNull(start + 1);
    }
    if (model.getEmrId() != null) {
      statement.bindString(start + 2, model.getEmrId());
    } else {
      statement.bindNull(start + 2);
    }
    if (model.getOcrFlag() != null) {
      statement.bindLong(start + 3, model.getOcrFlag().intValue());
    } else {
      statement.bindNull(start + 3);
    }
    // The column is INTEGER, so the converter's database value is cast to Integer. The cast throws
    // ClassCastException if the registered converter returns any other type.
    Integer ocrApply;
    if (model.isOcrApply() != null) {
      ocrApply = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.isOcrApply());
    } else {
      ocrApply = null;
    }
    if (ocrApply != null) {
      statement.bindLong(start + 4, ocrApply.intValue());
    } else {
      statement.bindNull(start + 4);
    }
    if (model.getPicUrl() != null) {
      statement.bindString(start + 5, model.getPicUrl());
    } else {
      statement.bindNull(start + 5);
    }
    if (model.getPlainContentType() != null) {
      statement.bindLong(start + 6, model.getPlainContentType().intValue());
    } else {
      statement.bindNull(start + 6);
    }
    if (model.getPlainContent() != null) {
      statement.bindString(start + 7, model.getPlainContent());
    } else {
      statement.bindNull(start + 7);
    }
  }

  /**
   * Keys come from MedicalPicInfo_Table. A null field is written with putNull, so the column is
   * set to NULL rather than left out of the values.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, MedicalPicInfo model) {
    if (model.getId() != null) {
      contentValues.put(MedicalPicInfo_Table.id.getCursorKey(), model.getId());
    } else {
      contentValues.putNull(MedicalPicInfo_Table.id.getCursorKey());
    }
    if (model.getEmrId() != null) {
      contentValues.put(MedicalPicInfo_Table.emrId.getCursorKey(), model.getEmrId());
    } else {
      contentValues.putNull(MedicalPicInfo_Table.emrId.getCursorKey());
    }
    if (model.getOcrFlag() != null) {
      contentValues.put(MedicalPicInfo_Table.ocrFlag.getCursorKey(), model.getOcrFlag());
    } else {
      contentValues.putNull(MedicalPicInfo_Table.ocrFlag.getCursorKey());
    }
    Integer ocrApply;
    if (model.isOcrApply() != null) {
      ocrApply = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.isOcrApply());
    } else {
      ocrApply = null;
    }
    if (ocrApply != null) {
      contentValues.put(MedicalPicInfo_Table.isOcrApply.getCursorKey(), ocrApply);
    } else {
      contentValues.putNull(MedicalPicInfo_Table.isOcrApply.getCursorKey());
    }
    if (model.getPicUrl() != null) {
      contentValues.put(MedicalPicInfo_Table.picUrl.getCursorKey(), model.getPicUrl());
    } else {
      contentValues.putNull(MedicalPicInfo_Table.picUrl.getCursorKey());
    }
    if (model.getPlainContentType() != null) {
      contentValues.put(MedicalPicInfo_Table.plainContentType.getCursorKey(), model.getPlainContentType());
    } else {
      contentValues.putNull(MedicalPicInfo_Table.plainContentType.getCursorKey());
    }
    if (model.getPlainContent() != null) {
      contentValues.put(MedicalPicInfo_Table.plainContent.getCursorKey(), model.getPlainContent());
    } else {
      contentValues.putNull(MedicalPicInfo_Table.plainContent.getCursorKey());
    }
  }

  /**
   * Passes start 0, so parameters 1 to 7 of the statement hold the seven columns.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, MedicalPicInfo model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Counts the rows whose id equals the model's id. It returns true when the count is at least
   * one.
   */
  @Override
  public final boolean exists(MedicalPicInfo model, DatabaseWrapper wrapper) {
    return new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(MedicalPicInfo.class)
        .where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0L;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
    return MedicalPicInfo_Table.getAllColumnProperties();
  }

  /**
   * Same text as getInsertStatementQuery, so compiled and plain inserts use identical parameter
   * positions.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MedicalPicInfo`(`id`,`emrId`,`ocrFlag`,`isOcrApply`,`picUrl`,`plainContentType`,`plainContent`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * id is a TEXT primary key. IF NOT EXISTS makes running the statement again do nothing when the
   * table already exists.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MedicalPicInfo`(`id` TEXT,`emrId` TEXT,`ocrFlag` INTEGER,`isOcrApply` INTEGER,`picUrl` TEXT,`plainContentType` INTEGER,`plainContent` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MedicalPicInfo`(`id`,`emrId`,`ocrFlag`,`isOcrApply`,`picUrl`,`plainContentType`,`plainContent`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final Class<MedicalPicInfo> getModelClass() {
    return MedicalPicInfo.class;
  }

  /**
   * Only the id column identifies a row, so two models with the same id address the same row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(MedicalPicInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MedicalPicInfo_Table.id.eq(model.getId()));
    return clause;
  }

  /**
   * Delegates to MedicalPicInfo_Table, which throws IllegalArgumentException for an unknown column
   * name.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return MedicalPicInfo_Table.getProperty(columnName);
  }

  @Override
  public final String getTableName() {
    return "`MedicalPicInfo`";
  }

  /**
   * Each column is looked up by name, so the cursor may hold the columns in any order or only some
   * of them. A missing column (index -1) or an SQL NULL sets the field to null, which overwrites
   * any value the model held before.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, MedicalPicInfo model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getString(index_id));
    } else {
      model.setId(null);
    }
    int index_emrId = cursor.getColumnIndex("emrId");
    if (index_emrId != -1 && !cursor.isNull(index_emrId)) {
      model.setEmrId(cursor.getString(index_emrId));
    } else {
      model.setEmrId(null);
    }
    int index_ocrFlag = cursor.getColumnIndex("ocrFlag");
    if (index_ocrFlag != -1 && !cursor.isNull(index_ocrFlag)) {
      model.setOcrFlag(cursor.getInt(index_ocrFlag));
    } else {
      model.setOcrFlag(null);
    }
    // Turns the stored integer back into a Boolean with the same converter used when binding. Both
    // directions must use that one converter for the value to round-trip.
    int index_isOcrApply = cursor.getColumnIndex("isOcrApply");
    if (index_isOcrApply != -1 && !cursor.isNull(index_isOcrApply)) {
      model.setOcrApply((Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_isOcrApply)));
    } else {
      model.setOcrApply(null);
    }
    int index_picUrl = cursor.getColumnIndex("picUrl");
    if (index_picUrl != -1 && !cursor.isNull(index_picUrl)) {
      model.setPicUrl(cursor.getString(index_picUrl));
    } else {
      model.setPicUrl(null);
    }
    int index_plainContentType = cursor.getColumnIndex("plainContentType");
    if (index_plainContentType != -1 && !cursor.isNull(index_plainContentType)) {
      model.setPlainContentType(cursor.getInt(index_plainContentType));
    } else {
      model.setPlainContentType(null);
    }
    int index_plainContent = cursor.getColumnIndex("plainContent");
    if (index_plainContent != -1 && !cursor.isNull(index_plainContent)) {
      model.setPlainContent(cursor.getString(index_plainContent));
    } else {
      model.setPlainContent(null);
    }
  }

  /**
   * Returns an empty instance that loadFromCursor then fills.
   */
  @Override
  public final MedicalPicInfo newInstance() {
    return new MedicalPicInfo();
  }
}
