/*
 * Maps MetaInfoICD03 objects to and from rows of the `MetaInfoICD03` table for DBFlow, keyed by
 * the text column code. bindToInsertStatement and bindToInsertValues write the four columns in
 * table order (code, name, createTime, firstSpell), and loadFromCursor reads them back by name.
 * createTime passes through a DateConverter taken from the holder at construction. exists and
 * getPrimaryConditionClause identify a row by code alone.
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

public final class MetaInfoICD03_Adapter extends ModelAdapter<MetaInfoICD03>
{
  /**
   * Turns createTime into a Long when binding and back into a Date when loading.
   */
  private final DateConverter dateConverter;

  public MetaInfoICD03_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder, DatabaseDefinition database)
  {
    super(database);
    // Throws ClassCastException at construction if the converter registered for Date is not a
    // DateConverter.
    this.dateConverter = ((DateConverter)holder.getTypeConverterForClass(Date.class));
  }

  @Override
  public final void bindToContentValues(ContentValues values, MetaInfoICD03 icd)
  {
    bindToInsertValues(values, icd);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MetaInfoICD03 icd, int start)
  {
    // Bind positions follow the INSERT column order, not the parcel order: code at start+1, name
    // at start+2, createTime at start+3 and firstSpell at start+4. With start 0 that is 1 to 4.
    if (icd.getCode() != null)
      statement.bindString(start + 1, icd.getCode());
    else
      statement.bindNull(start + 1);
    if (icd.getName() != null)
      statement.bindString(start + 2, icd.getName());
    else
      statement.bindNull(start + 2);
    // A null Date skips the converter and is bound as SQL NULL.
    Long createTime;
    if (icd.getCreateTime() != null)
      createTime = this.dateConverter.getDBValue(icd.getCreateTime());
    else
      createTime = null;
    if (createTime != null)
      statement.bindLong(start + 3, createTime.longValue());
    else
      statement.bindNull(start + 3);
    if (icd.getFirstSpell() != null)
      statement.bindString(start + 4, icd.getFirstSpell());
    else
      statement.bindNull(start + 4);
  }

  /**
   * Every column key is always present, because null values are written with putNull rather than
   * left out.
   */
  public final void bindToInsertValues(ContentValues values, MetaInfoICD03 icd)
  {
    if (icd.getCode() != null)
      values.put(MetaInfoICD03_Table.code.getCursorKey(), icd.getCode());
    else
      values.putNull(MetaInfoICD03_Table.code.getCursorKey());
    if (icd.getName() != null)
      values.put(MetaInfoICD03_Table.name.getCursorKey(), icd.getName());
    else
      values.putNull(MetaInfoICD03_Table.name.getCursorKey());
    Long createTime;
    if (icd.getCreateTime() != null)
      createTime = this.dateConverter.getDBValue(icd.getCreateTime());
    else
      createTime = null;
    if (createTime != null)
      values.put(MetaInfoICD03_Table.createTime.getCursorKey(), createTime);
    else
      values.putNull(MetaInfoICD03_Table.createTime.getCursorKey());
    if (icd.getFirstSpell() != null)
      values.put(MetaInfoICD03_Table.firstSpell.getCursorKey(), icd.getFirstSpell());
    else
      values.putNull(MetaInfoICD03_Table.firstSpell.getCursorKey());
  }

  public final void bindToStatement(DatabaseStatement statement, MetaInfoICD03 icd)
  {
    // Uses offset 0, so the statement's parameters must be exactly the four columns, as in
    // getInsertStatementQuery.
    bindToInsertStatement(statement, icd, 0);
  }

  @Override
  public final boolean exists(MetaInfoICD03 icd, DatabaseWrapper wrapper)
  {
    // Counts rows whose code equals this object's code and returns true when the count is above 0.
    return new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(MetaInfoICD03.class)
        .where(new SQLCondition[] { getPrimaryConditionClause(icd) }).count(wrapper) > 0L;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties()
  {
    return MetaInfoICD03_Table.getAllColumnProperties();
  }

  @Override
  public final String getCompiledStatementQuery()
  {
    return "INSERT INTO `MetaInfoICD03`(`code`,`name`,`createTime`,`firstSpell`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery()
  {
    // code is a TEXT primary key, so a second plain insert with the same code violates the key.
    // createTime is stored as INTEGER to hold the converter's Long.
    return "CREATE TABLE IF NOT EXISTS `MetaInfoICD03`(`code` TEXT,`name` TEXT,`createTime` INTEGER,`firstSpell` TEXT, PRIMARY KEY(`code`));";
  }

  @Override
  public final String getInsertStatementQuery()
  {
    return "INSERT INTO `MetaInfoICD03`(`code`,`name`,`createTime`,`firstSpell`) VALUES (?,?,?,?)";
  }

  @Override
  public final Class<MetaInfoICD03> getModelClass()
  {
    return MetaInfoICD03.class;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MetaInfoICD03 icd)
  {
    ConditionGroup condition = ConditionGroup.clause();
    // Only code identifies the row; name, createTime and firstSpell play no part in lookups.
    condition.and(MetaInfoICD03_Table.code.eq(icd.getCode()));
    return condition;
  }

  @Override
  public final BaseProperty getProperty(String columnName)
  {
    return MetaInfoICD03_Table.getProperty(columnName);
  }

  @Override
  public final String getTableName()
  {
    return "`MetaInfoICD03`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MetaInfoICD03 icd)
  {
    // Each column is found by name; a missing column (-1) or SQL NULL sets the field to null, so
    // all four fields are overwritten even when the model is reused.
    int codeIndex = cursor.getColumnIndex("code");
    if ((codeIndex != -1) && (!cursor.isNull(codeIndex)))
      icd.setCode(cursor.getString(codeIndex));
    else
      icd.setCode(null);
    int nameIndex = cursor.getColumnIndex("name");
    if ((nameIndex != -1) && (!cursor.isNull(nameIndex)))
      icd.setName(cursor.getString(nameIndex));
    else
      icd.setName(null);
    int createTimeIndex = cursor.getColumnIndex("createTime");
    // The stored Long goes back through the same DateConverter used for writes.
    if ((createTimeIndex != -1) && (!cursor.isNull(createTimeIndex)))
      icd.setCreateTime(this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(createTimeIndex))));
    else
      icd.setCreateTime(null);
    int firstSpellIndex = cursor.getColumnIndex("firstSpell");
    if ((firstSpellIndex != -1) && (!cursor.isNull(firstSpellIndex)))
      icd.setFirstSpell(cursor.getString(firstSpellIndex));
    else
      icd.setFirstSpell(null);
  }

  @Override
  public final MetaInfoICD03 newInstance()
  {
    return new MetaInfoICD03();
  }
}
