/*
 * Maps TreatmentInfo objects to and from rows of the TreatmentInfo SQLite table through DBFlow's
 * ModelAdapter. Writes go through one of two binders that visit the same eleven columns in the
 * same order. bindToInsertStatement fills numbered statement slots, and bindToInsertValues fills
 * ContentValues keyed by column name; the other bind methods forward to these. Reads go back
 * through loadFromCursor, which finds each column by name. The Date column passes through the
 * DateConverter kept in a field from construction and is stored as a Long, and id is the primary
 * key that exists and getPrimaryConditionClause match on.
 */
package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Date;

public final class TreatmentInfo_Adapter extends ModelAdapter<TreatmentInfo> {
  /**
   * Used in both directions for treatmentBeginTime: Date to Long when binding, and Long back to
   * Date when loading.
   */
  private final DateConverter global_typeConverterDateConverter;

  public TreatmentInfo_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder, DatabaseDefinition associationRetrieval) {
    super(associationRetrieval);
    // Looked up once in the holder for the Date class and cast; the cast throws at construction if
    // the converter registered for Date is of another type.
    global_typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, TreatmentInfo model) {
    // Reuses the insert binding, so the values always carry the id key as well as every other
    // column.
    bindToInsertValues(contentValues, model);
  }

  /**
   * Binds the columns to slots start+1 through start+11, in the column order of the INSERT text.
   * start lets a caller shift the slots, and bindToStatement passes 0. A null reference field
   * binds SQL NULL. The primitive ids and flags are bound straight as longs, so they are never
   * NULL and are written as 0 when unset.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, TreatmentInfo model, int start) {
    if (model.getId() != null) {
      sqLiteStatement.bindString(start + 1, model.getId());
    } else {
      sqLiteStatement.bindNull(start + 1);
    }

    // The converter runs only for a present date; a null date skips it and the slot gets NULL.
    Long dateTreatmentBeginTime = model.getTreatmentBeginTime() != null ? global_typeConverterDateConverter.getDBValue(model.getTreatmentBeginTime()) : null;
    if (dateTreatmentBeginTime != null) {
      sqLiteStatement.bindLong(start + 2, dateTreatmentBeginTime.longValue());
    } else {
      sqLiteStatement.bindNull(start + 2);
    }

    // An int widened to long for binding; loadFromCursor reads it back with getInt.
    sqLiteStatement.bindLong(start + 3, model.getTreatmentTypeId());

    if (model.getTreatmentTypeName() != null) {
      sqLiteStatement.bindString(start + 4, model.getTreatmentTypeName());
    } else {
      sqLiteStatement.bindNull(start + 4);
    }

    if (model.getTreatmentName() != null) {
      sqLiteStatement.bindString(start + 5, model.getTreatmentName());
    } else {
      sqLiteStatement.bindNull(start + 5);
    }

    // Long ids such as this one are bound as is and read back with getLong.
    sqLiteStatement.bindLong(start + 6, model.getOperationDoctorId());

    if (model.getOperationDoctorName() != null) {
      sqLiteStatement.bindString(start + 7, model.getOperationDoctorName());
    } else {
      sqLiteStatement.bindNull(start + 7);
    }

    sqLiteStatement.bindLong(start + 8, model.getSourceFlag());

    sqLiteStatement.bindLong(start + 9, model.getCreatorId());

    if (model.getCreatorName() != null) {
      sqLiteStatement.bindString(start + 10, model.getCreatorName());
    } else {
      sqLiteStatement.bindNull(start + 10);
    }

    // This last slot, start+11, has to stay in step with the eleventh placeholder of the INSERT
    // text. A column added to the table needs a slot here, a key in bindToInsertValues and a read
    // in loadFromCursor.
    sqLiteStatement.bindLong(start + 11, model.getPatientId());
  }

  /**
   * Same columns and null rules as bindToInsertStatement, but keyed by each property's cursor key
   * rather than by position, so the order of the puts does not affect the result.
   */
  public final void bindToInsertValues(ContentValues values, TreatmentInfo model) {
    if (model.getId() != null) {
      values.put(TreatmentInfo_Table.id.getCursorKey(), model.getId());
    } else {
      values.putNull(TreatmentInfo_Table.id.getCursorKey());
    }

    // Converted the same way as in bindToInsertStatement, so both write paths store the same Long
    // for the same date.
    Long dateTreatmentBeginTime = model.getTreatmentBeginTime() != null ? global_typeConverterDateConverter.getDBValue(model.getTreatmentBeginTime()) : null;
    if (dateTreatmentBeginTime != null) {
      values.put(TreatmentInfo_Table.treatmentBeginTime.getCursorKey(), dateTreatmentBeginTime);
    } else {
      values.putNull(TreatmentInfo_Table.treatmentBeginTime.getCursorKey());
    }

    values.put(TreatmentInfo_Table.treatmentTypeId.getCursorKey(), model.getTreatmentTypeId());

    if (model.getTreatmentTypeName() != null) {
      values.put(TreatmentInfo_Table.treatmentTypeName.getCursorKey(), model.getTreatmentTypeName());
    } else {
      values.putNull(TreatmentInfo_Table.treatmentTypeName.getCursorKey());
    }

    if (model.getTreatmentName() != null) {
      values.put(TreatmentInfo_Table.treatmentName.getCursorKey(), model.getTreatmentName());
    } else {
      values.putNull(TreatmentInfo_Table.treatmentName.getCursorKey());
    }

    values.put(TreatmentInfo_Table.operationDoctorId.getCursorKey(), model.getOperationDoctorId());

    if (model.getOperationDoctorName() != null) {
      values.put(TreatmentInfo_Table.operationDoctorName.getCursorKey(), model.getOperationDoctorName());
    } else {
      values.putNull(TreatmentInfo_Table.operationDoctorName.getCursorKey());
    }

    values.put(TreatmentInfo_Table.sourceFlag.getCursorKey(), model.getSourceFlag());

    values.put(TreatmentInfo_Table.creatorId.getCursorKey(), model.getCreatorId());

    if (model.getCreatorName() != null) {
      values.put(TreatmentInfo_Table.creatorName.getCursorKey(), model.getCreatorName());
    } else {
      values.putNull(TreatmentInfo_Table.creatorName.getCursorKey());
    }

    values.put(TreatmentInfo_Table.patientId.getCursorKey(), model.getPatientId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, TreatmentInfo model) {
    // Offset 0 puts the values in slots 1 through 11, matching the placeholders of the INSERT
    // query.
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final boolean exists(TreatmentInfo model, DatabaseWrapper wrapper) {
    // Counts the rows whose id equals the model's id; any count above zero means the row is
    // already stored.
    return new Select(Method.count())
    .from(TreatmentInfo.class)
    .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
    return TreatmentInfo_Table.getAllColumnProperties();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as getInsertStatementQuery; bindToInsertStatement fills its eleven placeholders in
    // this column order.
    return "INSERT INTO `TreatmentInfo`(`id`,`treatmentBeginTime`,`treatmentTypeId`,`treatmentTypeName`,`treatmentName`,`operationDoctorId`,`operationDoctorName`,`sourceFlag`,`creatorId`,`creatorName`,`patientId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is a TEXT primary key and the date is an INTEGER column. IF NOT EXISTS means running this
    // on an existing table leaves that table as it is.
    return "CREATE TABLE IF NOT EXISTS `TreatmentInfo`(`id` TEXT,`treatmentBeginTime` INTEGER,`treatmentTypeId` INTEGER,`treatmentTypeName` TEXT,`treatmentName` TEXT,`operationDoctorId` INTEGER,`operationDoctorName` TEXT,`sourceFlag` INTEGER,`creatorId` INTEGER,`creatorName` TEXT,`patientId` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `TreatmentInfo`(`id`,`treatmentBeginTime`,`treatmentTypeId`,`treatmentTypeName`,`treatmentName`,`operationDoctorId`,`operationDoctorName`,`sourceFlag`,`creatorId`,`creatorName`,`patientId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final Class<TreatmentInfo> getModelClass() {
    return TreatmentInfo.class;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(TreatmentInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key is the single id column, so the clause holds one condition.
    clause.and(TreatmentInfo_Table.id.eq(model.getId())); // id
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return TreatmentInfo_Table.getProperty(columnName);
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted to match the quoting in the SQL text above.
    return "`TreatmentInfo`";
  }

  /**
   * Fills the model from the cursor's current row, one column at a time by name. A column that is
   * absent (index -1) or SQL NULL resets its field rather than keeping the old value: reference
   * fields become null, and numeric ones 0 or 0L. So a cursor that selected only id and patientId
   * leaves every other field null or zero.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, TreatmentInfo model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getString(index_id));
    } else {
      model.setId(null);
    }

    int index_treatmentBeginTime = cursor.getColumnIndex("treatmentBeginTime");
    if (index_treatmentBeginTime != -1 && !cursor.isNull(index_treatmentBeginTime)) {
      // Read as a long and passed back through the converter to rebuild the Date.
      model.setTreatmentBeginTime(global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(index_treatmentBeginTime))));
    } else {
      model.setTreatmentBeginTime(null);
    }

    int index_treatmentTypeId = cursor.getColumnIndex("treatmentTypeId");
    if (index_treatmentTypeId != -1 && !cursor.isNull(index_treatmentTypeId)) {
      model.setTreatmentTypeId(cursor.getInt(index_treatmentTypeId));
    } else {
      // A NULL or missing value cannot be told apart from a stored 0 once it is loaded.
      model.setTreatmentTypeId(0);
    }

    int index_treatmentTypeName = cursor.getColumnIndex("treatmentTypeName");
    if (index_treatmentTypeName != -1 && !cursor.isNull(index_treatmentTypeName)) {
      model.setTreatmentTypeName(cursor.getString(index_treatmentTypeName));
    } else {
      model.setTreatmentTypeName(null);
    }

    int index_treatmentName = cursor.getColumnIndex("treatmentName");
    if (index_treatmentName != -1 && !cursor.isNull(index_treatmentName)) {
      model.setTreatmentName(cursor.getString(index_treatmentName));
    } else {
      model.setTreatmentName(null);
    }

    int index_operationDoctorId = cursor.getColumnIndex("operationDoctorId");
    if (index_operationDoctorId != -1 && !cursor.isNull(index_operationDoctorId)) {
      model.setOperationDoctorId(cursor.getLong(index_operationDoctorId));
    } else {
      model.setOperationDoctorId(0L);
    }

    int index_operationDoctorName = cursor.getColumnIndex("operationDoctorName");
    if (index_operationDoctorName != -1 && !cursor.isNull(index_operationDoctorName)) {
      model.setOperationDoctorName(cursor.getString(index_operationDoctorName));
    } else {
      model.setOperationDoctorName(null);
    }

    int index_sourceFlag = cursor.getColumnIndex("sourceFlag");
    if (index_sourceFlag != -1 && !cursor.isNull(index_sourceFlag)) {
      model.setSourceFlag(cursor.getInt(index_sourceFlag));
    } else {
      model.setSourceFlag(0);
    }

    int index_creatorId = cursor.getColumnIndex("creatorId");
    if (index_creatorId != -1 && !cursor.isNull(index_creatorId)) {
      model.setCreatorId(cursor.getLong(index_creatorId));
    } else {
      model.setCreatorId(0L);
    }

    int index_creatorName = cursor.getColumnIndex("creatorName");
    if (index_creatorName != -1 && !cursor.isNull(index_creatorName)) {
      model.setCreatorName(cursor.getString(index_creatorName));
    } else {
      model.setCreatorName(null);
    }

    int index_patientId = cursor.getColumnIndex("patientId");
    if (index_patientId != -1 && !cursor.isNull(index_patientId)) {
      model.setPatientId(cursor.getLong(index_patientId));
    } else {
      model.setPatientId(0L);
    }
  }

  @Override
  public final TreatmentInfo newInstance() {
    // Blank model for callers to fill, for example through loadFromCursor.
    return new TreatmentInfo();
  }
}
