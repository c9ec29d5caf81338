/*
 * Maps MetaInfoDiseaseType objects to rows of a five-column SQLite table keyed by diseaseTypeId,
 * for the DBFlow library. Writes go through bindToInsertValues or bindToInsertStatement, and reads
 * go through loadFromCursor. Both convert createTime between Date and the long stored in an
 * INTEGER column, using the converter fetched once in the constructor. Existence checks and key
 * lookups build their WHERE clause from getPrimaryConditionClause, which uses the column
 * properties declared in MetaInfoDiseaseType_Table. The same helper class resolves column names
 * for getProperty.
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

public final class MetaInfoDiseaseType_Adapter extends ModelAdapter<MetaInfoDiseaseType> {
  /**
   * Holds onto the global type converter so we can reference it.
   */
  private final DateConverter global_typeConverterDateConverter;

  /**
   * Constructor
   * @param databaseHolder The {@link DatabaseHolder} to get global type converters from.
   */
  public MetaInfoDiseaseType_Adapter(DatabaseHolder databaseHolder) {
    super();
    // The cast requires that the holder's converter registered for Date is a DateConverter; if it
    // is another converter type, construction throws ClassCastException.
    global_typeConverterDateConverter = (DateConverter)databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MetaInfoDiseaseType> getModelClass() {
    return MetaInfoDiseaseType.class;
  }

  @Override
  public final String getTableName() {
    // Backticks quote the table name so that SQL uses it exactly as written.
    return "`MetaInfoDiseaseType`";
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, MetaInfoDiseaseType model) {
    contentValues.put("`diseaseTypeId`", model.getDiseaseTypeId());
    // A null name is written as an explicit SQL NULL rather than left out, so an update built from
    // these values clears any earlier name.
    if (model.getDiseaseTypeName() != null) {
      contentValues.put("`diseaseTypeName`", model.getDiseaseTypeName());
    } else {
      contentValues.putNull("`diseaseTypeName`");
    }

    contentValues.put("`diseaseBodyPartId`", model.getDiseaseBodyPartId());
    if (model.getDiseaseBodyPartName() != null) {
      contentValues.put("`diseaseBodyPartName`", model.getDiseaseBodyPartName());
    } else {
      contentValues.putNull("`diseaseBodyPartName`");
    }

    // The converter runs only on a non-null Date, and a null createTime becomes SQL NULL in the
    // row.
    Long refcreateTime = null;
    if (model.getCreateTime() != null) {
      refcreateTime = global_typeConverterDateConverter.getDBValue(model.getCreateTime());
    }
    if (refcreateTime != null) {
      contentValues.put("`createTime`", refcreateTime);
    } else {
      contentValues.putNull("`createTime`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, MetaInfoDiseaseType model) {
    // Updates reuse the insert mapping, so the content values include the primary key column.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, MetaInfoDiseaseType model, int start) {
    // Each placeholder position is the offset start plus 1 through 5, in the column order of
    // getInsertStatementQuery. With start 0, as bindToStatement passes, diseaseTypeId goes to
    // position 1 and createTime goes to position 5.
    sqLiteStatement.bindLong(start + 1, model.getDiseaseTypeId());
    if (model.getDiseaseTypeName() != null) {
      sqLiteStatement.bindString(start + 2, model.getDiseaseTypeName());
    } else {
      sqLiteStatement.bindNull(start + 2);
    }

    sqLiteStatement.bindLong(start + 3, model.getDiseaseBodyPartId());
    if (model.getDiseaseBodyPartName() != null) {
      sqLiteStatement.bindString(start + 4, model.getDiseaseBodyPartName());
    } else {
      sqLiteStatement.bindNull(start + 4);
    }

    Long refcreateTime = null;
    if (model.getCreateTime() != null) {
      refcreateTime = global_typeConverterDateConverter.getDBValue(model.getCreateTime());
    }
    if (refcreateTime != null) {
      sqLiteStatement.bindLong(start + 5, refcreateTime);
    } else {
      sqLiteStatement.bindNull(start + 5);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, MetaInfoDiseaseType model) {
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // The column order here must match the binding positions in bindToInsertStatement, or values
    // land in the wrong columns.
    return "INSERT INTO `MetaInfoDiseaseType`(`diseaseTypeId`,`diseaseTypeName`,`diseaseBodyPartId`,`diseaseBodyPartName`,`createTime`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MetaInfoDiseaseType`(`diseaseTypeId`,`diseaseTypeName`,`diseaseBodyPartId`,`diseaseBodyPartName`,`createTime`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // diseaseTypeId is the primary key, and createTime is INTEGER because it holds the converter's
    // long value.
    return "CREATE TABLE IF NOT EXISTS `MetaInfoDiseaseType`(`diseaseTypeId` INTEGER,`diseaseTypeName` TEXT,`diseaseBodyPartId` INTEGER,`diseaseBodyPartName` TEXT,`createTime` INTEGER, PRIMARY KEY(`diseaseTypeId`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MetaInfoDiseaseType model) {
    // getColumnIndex returns -1 when the cursor lacks the column. A missing or NULL id falls back
    // to 0L, and text or date fields fall back to null. As a result, a partial projection resets
    // fields it did not select.
    int index_diseaseTypeId = cursor.getColumnIndex("diseaseTypeId");
    if (index_diseaseTypeId != -1 && !cursor.isNull(index_diseaseTypeId)) {
      model.setDiseaseTypeId(cursor.getLong(index_diseaseTypeId));
    } else {
      model.setDiseaseTypeId(0L);
    }

    int index_diseaseTypeName = cursor.getColumnIndex("diseaseTypeName");
    if (index_diseaseTypeName != -1 && !cursor.isNull(index_diseaseTypeName)) {
      model.setDiseaseTypeName(cursor.getString(index_diseaseTypeName));
    } else {
      model.setDiseaseTypeName(null);
    }

    int index_diseaseBodyPartId = cursor.getColumnIndex("diseaseBodyPartId");
    if (index_diseaseBodyPartId != -1 && !cursor.isNull(index_diseaseBodyPartId)) {
      model.setDiseaseBodyPartId(cursor.getLong(index_diseaseBodyPartId));
    } else {
      model.setDiseaseBodyPartId(0L);
    }

    int index_diseaseBodyPartName = cursor.getColumnIndex("diseaseBodyPartName");
    if (index_diseaseBodyPartName != -1 && !cursor.isNull(index_diseaseBodyPartName)) {
      model.setDiseaseBodyPartName(cursor.getString(index_diseaseBodyPartName));
    } else {
      model.setDiseaseBodyPartName(null);
    }

    int index_createTime = cursor.getColumnIndex("createTime");
    if (index_createTime != -1 && !cursor.isNull(index_createTime)) {
      // The stored long is turned back into a Date by the same converter that produced it on
      // write.
      model.setCreateTime(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_createTime)));
    } else {
      model.setCreateTime(null);
    }

  }

  @Override
  public final boolean exists(MetaInfoDiseaseType model) {
    // Runs a COUNT query filtered by the model's diseaseTypeId, and returns true when one or more
    // rows match.
    return new Select(Method.count()).from(MetaInfoDiseaseType.class)
    .where(getPrimaryConditionClause(model)).count() > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MetaInfoDiseaseType model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only diseaseTypeId forms the match, mirroring the PRIMARY KEY in getCreationQuery.
    clause.and(MetaInfoDiseaseType_Table.diseaseTypeId.eq(model.getDiseaseTypeId()));
    return clause;
  }

  @Override
  public final MetaInfoDiseaseType newInstance() {
    return new MetaInfoDiseaseType();
  }

  @Override
  public final BaseProperty getProperty(String fieldName) {
    // Unknown field names raise IllegalArgumentException from the table's lookup.
    return MetaInfoDiseaseType_Table.getProperty(fieldName);
  }
}
