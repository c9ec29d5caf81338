/*
 * Maps MedicalPicInfo objects to and from rows of the MedicalPicInfo SQLite table for DBFlow.
 * Writes go through ContentValues or a prepared statement, and both paths bind the same seven
 * columns in the same order as the INSERT text. A null field is stored as SQL NULL. The Boolean
 * isOcrApply passes through the registered Boolean type converter as an Integer both ways. Reads
 * copy each column present in the cursor back through the setters, and the id column alone
 * identifies a row for existence checks.
 */
package com.pelnerio.doctor.restful.been;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class MedicalPicInfo_Adapter extends ModelAdapter<MedicalPicInfo> {
  /**
   * The holder argument is not used.
   */
  public MedicalPicInfo_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<MedicalPicInfo> getModelClass() {
    return MedicalPicInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`MedicalPicInfo`";
  }

  /**
   * Each nullable field is written with an explicit putNull, so a null in the model overwrites any
   * old value instead of leaving the key out.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MedicalPicInfo model) {
    if (model.getId() != null) {
      values.put("`id`", model.getId());
    } else {
      values.putNull("`id`");
    }
    if (model.getEmrId() != null) {
      values.put("`emrId`", model.getEmrId());
    } else {
      values.putNull("`emrId`");
    }
    if (model.getOcrFlag() != null) {
      values.put("`ocrFlag`", model.getOcrFlag());
    } else {
      values.putNull("`ocrFlag`");
    }
    // Converts only when the Boolean is non-null, because the converter's result is cast to
    // Integer and a null model value must map to SQL NULL.
    final Integer refisOcrApply = model.getIsOcrApply() != null ? (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.getIsOcrApply()) : null;
    if (refisOcrApply != null) {
      values.put("`isOcrApply`", refisOcrApply);
    } else {
      values.putNull("`isOcrApply`");
    }
    if (model.getPicUrl() != null) {
      values.put("`picUrl`", model.getPicUrl());
    } else {
      values.putNull("`picUrl`");
    }
    if (model.getPlainContentType() != null) {
      values.put("`plainContentType`", model.getPlainContentType());
    } else {
      values.putNull("`plainContentType`");
    }
    if (model.getPlainContent() != null) {
      values.put("`plainContent`", model.getPlainContent());
    } else {
      values.putNull("`plainContent`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, MedicalPicInfo model) {
    // Updates and inserts share one column mapping.
    bindToInsertValues(values, model);
  }

  /**
   * Binds the seven columns to positions start+1 through start+7, in the order of the INSERT
   * column list. For example, with start 0, id goes to 1, isOcrApply to 4 and plainContent to 7.
   * Reordering either list without the other would store values in the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MedicalPicInfo model,
      int start) {
    int startIndex = start;
    if (model.getId() != null) {
      statement.bindString(1 + startIndex, model.getId());
    } else {
      statement.bindNull(1 + startIndex);
    }
    if (model.getEmrId() != null) {
      statement.bindString(2 + startIndex, model.getEmrId());
    } else {
      statement.bindNull(2 + startIndex);
    }
    if (model.getOcrFlag() != null) {
      // ocrFlag and plainContentType are unboxed Integers, so bindLong widens them.
      statement.bindLong(3 + startIndex, model.getOcrFlag());
    } else {
      statement.bindNull(3 + startIndex);
    }
    final Integer refisOcrApply = model.getIsOcrApply() != null ? (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.getIsOcrApply()) : null;
    if (refisOcrApply != null) {
      statement.bindLong(4 + startIndex, refisOcrApply);
    } else {
      statement.bindNull(4 + startIndex);
    }
    if (model.getPicUrl() != null) {
      statement.bindString(5 + startIndex, model.getPicUrl());
    } else {
      statement.bindNull(5 + startIndex);
    }
    if (model.getPlainContentType() != null) {
      statement.bindLong(6 + startIndex, model.getPlainContentType());
    } else {
      statement.bindNull(6 + startIndex);
    }
    if (model.getPlainContent() != null) {
      statement.bindString(7 + startIndex, model.getPlainContent());
    } else {
      statement.bindNull(7 + startIndex);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MedicalPicInfo model) {
    // A start of 0 puts the first column at position 1, SQLite's first parameter index.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven placeholders, one for each binding above, in the same column order.
    return "INSERT INTO `MedicalPicInfo`(`id`,`emrId`,`ocrFlag`,`isOcrApply`,`picUrl`,`plainContentType`,`plainContent`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MedicalPicInfo`(`id`,`emrId`,`ocrFlag`,`isOcrApply`,`picUrl`,`plainContentType`,`plainContent`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is TEXT and the only primary key. isOcrApply is INTEGER because it holds the converted
    // Boolean value.
    return "CREATE TABLE IF NOT EXISTS `MedicalPicInfo`(`id` TEXT,`emrId` TEXT,`ocrFlag` INTEGER,`isOcrApply` INTEGER,`picUrl` TEXT,`plainContentType` INTEGER,`plainContent` TEXT, PRIMARY KEY(`id`));";
  }

  /**
   * A column missing from the cursor gives index -1 and is treated like SQL NULL. A query that
   * selects only some columns therefore leaves the other fields null, not unchanged.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, MedicalPicInfo model) {
    int index = cursor.getColumnIndex("id");
    if (index != -1 && !cursor.isNull(index)) {
      model.setId(cursor.getString(index));
    } else {
      model.setId(null);
    }
    index = cursor.getColumnIndex("emrId");
    if (index != -1 && !cursor.isNull(index)) {
      model.setEmrId(cursor.getString(index));
    } else {
      model.setEmrId(null);
    }
    index = cursor.getColumnIndex("ocrFlag");
    if (index != -1 && !cursor.isNull(index)) {
      model.setOcrFlag(cursor.getInt(index));
    } else {
      model.setOcrFlag(null);
    }
    index = cursor.getColumnIndex("isOcrApply");
    if (index != -1 && !cursor.isNull(index)) {
      // Reverses the write path: the stored integer goes through the same Boolean converter back
      // to a Boolean.
      model.setIsOcrApply((Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index)));
    } else {
      model.setIsOcrApply(null);
    }
    index = cursor.getColumnIndex("picUrl");
    if (index != -1 && !cursor.isNull(index)) {
      model.setPicUrl(cursor.getString(index));
    } else {
      model.setPicUrl(null);
    }
    index = cursor.getColumnIndex("plainContentType");
    if (index != -1 && !cursor.isNull(index)) {
      model.setPlainContentType(cursor.getInt(index));
    } else {
      model.setPlainContentType(null);
    }
    index = cursor.getColumnIndex("plainContent");
    if (index != -1 && !cursor.isNull(index)) {
      model.setPlainContent(cursor.getString(index));
    } else {
      model.setPlainContent(null);
    }
  }

  @Override
  public final boolean exists(MedicalPicInfo model) {
    // A row counts as existing when at least one row has the same id, found by a COUNT query with
    // the primary-key clause.
    return new Select(Method.count()).from(MedicalPicInfo.class).where(getPrimaryConditionClause(model)).count() > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MedicalPicInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id is in the clause, matching the table's single-column primary key.
    clause.and(MedicalPicInfo_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final MedicalPicInfo newInstance() {
    return new MedicalPicInfo();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Uses the same name lookup as the table class, so unknown names throw there.
    return MedicalPicInfo_Table.getProperty(name);
  }
}
