/*
 * Maps MetaInfoDiseaseType objects to and from rows of the `MetaInfoDiseaseType` table for DBFlow.
 * bindToInsertStatement writes the five columns, in table order, to a prepared statement, and
 * bindToInsertValues writes them to ContentValues. loadFromCursor reads them back by name. The
 * createTime Date passes through the DateConverter fetched once in the constructor. Row identity
 * for exists rests on diseaseTypeId alone, which is the table's primary key.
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

public final class MetaInfoDiseaseType_Adapter extends ModelAdapter<MetaInfoDiseaseType>
{
  /**
   * Shared by the bind and load methods, so createTime is encoded and decoded the same way in both
   * directions.
   */
  private final DateConverter dateConverter;

  public MetaInfoDiseaseType_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder, DatabaseDefinition database)
  {
    super(database);
    // The cast assumes the holder has a DateConverter registered for Date; any other converter
    // type throws ClassCastException here, when the adapter is built.
    this.dateConverter = ((DateConverter)holder.getTypeConverterForClass(Date.class));
  }

  @Override
  public final void bindToContentValues(ContentValues values, MetaInfoDiseaseType diseaseType)
  {
    bindToInsertValues(values, diseaseType);
  }

  /**
   * Binds the five fields to 1-based positions start+1 to start+5, in the column order of the
   * INSERT query. With start 0, diseaseTypeName goes to position 2 and createTime to 5. Reordering
   * these binds without changing the query would put values into the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MetaInfoDiseaseType diseaseType, int start)
  {
    statement.bindLong(start + 1, diseaseType.getDiseaseTypeId());
    if (diseaseType.getDiseaseTypeName() != null)
      statement.bindString(start + 2, diseaseType.getDiseaseTypeName());
    else
      statement.bindNull(start + 2);
    statement.bindLong(start + 3, diseaseType.getDiseaseBodyPartId());
    if (diseaseType.getDiseaseBodyPartName() != null)
      statement.bindString(start + 4, diseaseType.getDiseaseBodyPartName());
    else
      statement.bindNull(start + 4);
    // A null Date is bound as SQL NULL instead of being passed to the converter; a non-null Date
    // becomes a Long and is bound as an integer.
    Long createTime;
    if (diseaseType.getCreateTime() != null)
      createTime = this.dateConverter.getDBValue(diseaseType.getCreateTime());
    else
      createTime = null;
    if (createTime != null)
      statement.bindLong(start + 5, createTime.longValue());
    else
      statement.bindNull(start + 5);
  }

  /**
   * Keys each value by the column's cursor key; null strings and a null createTime become explicit
   * putNull entries, so all five keys are always present.
   */
  public final void bindToInsertValues(ContentValues values, MetaInfoDiseaseType diseaseType)
  {
    // The id is always written as a number, never as null; diseaseBodyPartId below is handled the
    // same way.
    values.put(MetaInfoDiseaseType_Table.diseaseTypeId.getCursorKey(), Long.valueOf(diseaseType.getDiseaseTypeId()));
    if (diseaseType.getDiseaseTypeName() != null)
      values.put(MetaInfoDiseaseType_Table.diseaseTypeName.getCursorKey(), diseaseType.getDiseaseTypeName());
    else
      values.putNull(MetaInfoDiseaseType_Table.diseaseTypeName.getCursorKey());
    values.put(MetaInfoDiseaseType_Table.diseaseBodyPartId.getCursorKey(), Long.valueOf(diseaseType.getDiseaseBodyPartId()));
    if (diseaseType.getDiseaseBodyPartName() != null)
      values.put(MetaInfoDiseaseType_Table.diseaseBodyPartName.getCursorKey(), diseaseType.getDiseaseBodyPartName());
    else
      values.putNull(MetaInfoDiseaseType_Table.diseaseBodyPartName.getCursorKey());
    Long createTime;
    if (diseaseType.getCreateTime() != null)
      createTime = this.dateConverter.getDBValue(diseaseType.getCreateTime());
    else
      createTime = null;
    if (createTime != null)
      values.put(MetaInfoDiseaseType_Table.createTime.getCursorKey(), createTime);
    else
      values.putNull(MetaInfoDiseaseType_Table.createTime.getCursorKey());
  }

  public final void bindToStatement(DatabaseStatement statement, MetaInfoDiseaseType diseaseType)
  {
    bindToInsertStatement(statement, diseaseType, 0);
  }

  @Override
  public final boolean exists(MetaInfoDiseaseType diseaseType, DatabaseWrapper wrapper)
  {
    // Runs a COUNT over the table filtered by the diseaseTypeId clause and reports true when at
    // least one row matches; as diseaseTypeId is the primary key, the count is 0 or 1.
    return new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(MetaInfoDiseaseType.class)
        .where(new SQLCondition[] { getPrimaryConditionClause(diseaseType) }).count(wrapper) > 0L;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties()
  {
    return MetaInfoDiseaseType_Table.getAllColumnProperties();
  }

  @Override
  public final String getCompiledStatementQuery()
  {
    return "INSERT INTO `MetaInfoDiseaseType`(`diseaseTypeId`,`diseaseTypeName`,`diseaseBodyPartId`,`diseaseBodyPartName`,`createTime`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery()
  {
    // Dates live in an INTEGER column to hold the converter's Long, and IF NOT EXISTS lets this
    // run against a database that already has the table.
    return "CREATE TABLE IF NOT EXISTS `MetaInfoDiseaseType`(`diseaseTypeId` INTEGER,`diseaseTypeName` TEXT,`diseaseBodyPartId` INTEGER,`diseaseBodyPartName` TEXT,`createTime` INTEGER, PRIMARY KEY(`diseaseTypeId`));";
  }

  @Override
  public final String getInsertStatementQuery()
  {
    return "INSERT INTO `MetaInfoDiseaseType`(`diseaseTypeId`,`diseaseTypeName`,`diseaseBodyPartId`,`diseaseBodyPartName`,`createTime`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final Class<MetaInfoDiseaseType> getModelClass()
  {
    return MetaInfoDiseaseType.class;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MetaInfoDiseaseType diseaseType)
  {
    ConditionGroup condition = ConditionGroup.clause();
    // Matches on diseaseTypeId alone, so a model loaded from a NULL or missing id column carries 0
    // and matches the row with id 0.
    condition.and(MetaInfoDiseaseType_Table.diseaseTypeId.eq(diseaseType.getDiseaseTypeId()));
    return condition;
  }

  @Override
  public final BaseProperty getProperty(String columnName)
  {
    return MetaInfoDiseaseType_Table.getProperty(columnName);
  }

  @Override
  public final String getTableName()
  {
    return "`MetaInfoDiseaseType`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MetaInfoDiseaseType diseaseType)
  {
    // Looks each column up by name, so the cursor may hold the columns in any order or only some
    // of them. A missing column (index -1) or SQL NULL sets the id fields to 0 and the others to
    // null, so every field is overwritten on each call.
    int typeIdIndex = cursor.getColumnIndex("diseaseTypeId");
    if ((typeIdIndex != -1) && (!cursor.isNull(typeIdIndex)))
      diseaseType.setDiseaseTypeId(cursor.getLong(typeIdIndex));
    else
      diseaseType.setDiseaseTypeId(0L);
    int typeNameIndex = cursor.getColumnIndex("diseaseTypeName");
    if ((typeNameIndex != -1) && (!cursor.isNull(typeNameIndex)))
      diseaseType.setDiseaseTypeName(cursor.getString(typeNameIndex));
    else
      diseaseType.setDiseaseTypeName(null);
    int bodyPartIdIndex = cursor.getColumnIndex("diseaseBodyPartId");
    if ((bodyPartIdIndex != -1) && (!cursor.isNull(bodyPartIdIndex)))
      diseaseType.setDiseaseBodyPartId(cursor.getLong(bodyPartIdIndex));
    else
      diseaseType.setDiseaseBodyPartId(0L);
    int bodyPartNameIndex = cursor.getColumnIndex("diseaseBodyPartName");
    if ((bodyPartNameIndex != -1) && (!cursor.isNull(bodyPartNameIndex)))
      diseaseType.setDiseaseBodyPartName(cursor.getString(bodyPartNameIndex));
    else
      diseaseType.setDiseaseBodyPartName(null);
    int createTimeIndex = cursor.getColumnIndex("createTime");
    // The stored Long goes back into a Date through the same converter used when binding.
    if ((createTimeIndex != -1) && (!cursor.isNull(createTimeIndex)))
      diseaseType.setCreateTime(this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(createTimeIndex))));
    else
      diseaseType.setCreateTime(null);
  }

  @Override
  public final MetaInfoDiseaseType newInstance()
  {
    return new MetaInfoDiseaseType();
  }
}
