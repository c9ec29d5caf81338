/*
 * Maps ProfessionalRankSimpleInfo objects to and from the `ProfessionalRankSimpleInfo` SQLite
 * table for DBFlow, keyed by the integer code with an optional name. Binding to an INSERT
 * statement or to ContentValues writes code first and name second, matching the column list in the
 * INSERT text. loadFromCursor reads the two columns back. exists and getPrimaryConditionClause
 * both match rows on code alone, and column properties come from ProfessionalRankSimpleInfo_Table.
 */
package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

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

public final class ProfessionalRankSimpleInfo_Adapter
  extends ModelAdapter<ProfessionalRankSimpleInfo>
{
  public ProfessionalRankSimpleInfo_Adapter(DatabaseHolder holder, DatabaseDefinition definition)
  {
    super(definition);
  }
  
  @Override
  public final void bindToContentValues(ContentValues values, ProfessionalRankSimpleInfo info)
  {
    // Delegates to bindToInsertValues so that every ContentValues write uses the same two keys.
    bindToInsertValues(values, info);
  }
  
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ProfessionalRankSimpleInfo info, int start)
  {
    // code goes to parameter start + 1 and name to start + 2. SQLite parameters are 1-based, so
    // start 0 fills both placeholders of the INSERT text.
    statement.bindLong(start + 1, info.getCode());
    // A null name is bound as SQL NULL instead of a string, and the early return keeps the null
    // branch from also running.
    if (info.getName() != null)
    {
      statement.bindString(start + 2, info.getName());
      return;
    }
    statement.bindNull(start + 2);
  }
  
  public final void bindToInsertValues(ContentValues values, ProfessionalRankSimpleInfo info)
  {
    values.put(ProfessionalRankSimpleInfo_Table.code.getCursorKey(), Integer.valueOf(info.getCode()));
    if (info.getName() != null)
    {
      values.put(ProfessionalRankSimpleInfo_Table.name.getCursorKey(), info.getName());
      return;
    }
    // Stores an explicit NULL under the name key, so an update made with these values clears a
    // previously saved name instead of leaving it unchanged.
    values.putNull(ProfessionalRankSimpleInfo_Table.name.getCursorKey());
  }
  
  public final void bindToStatement(DatabaseStatement statement, ProfessionalRankSimpleInfo info)
  {
    bindToInsertStatement(statement, info, 0);
  }
  
  @Override
  public final boolean exists(ProfessionalRankSimpleInfo info, DatabaseWrapper database)
  {
    // Counts rows whose code equals the model's code. With code as the primary key the count is 0
    // or 1.
    return new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(ProfessionalRankSimpleInfo.class).where(new SQLCondition[] { getPrimaryConditionClause(info) }).count(database) > 0L;
  }
  
  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties()
  {
    return ProfessionalRankSimpleInfo_Table.getAllColumnProperties();
  }
  
  @Override
  public final String getCompiledStatementQuery()
  {
    return "INSERT INTO `ProfessionalRankSimpleInfo`(`code`,`name`) VALUES (?,?)";
  }
  
  @Override
  public final String getCreationQuery()
  {
    // PRIMARY KEY(code) allows one row per code, and name may be NULL.
    return "CREATE TABLE IF NOT EXISTS `ProfessionalRankSimpleInfo`(`code` INTEGER,`name` TEXT, PRIMARY KEY(`code`));";
  }
  
  @Override
  public final String getInsertStatementQuery()
  {
    return "INSERT INTO `ProfessionalRankSimpleInfo`(`code`,`name`) VALUES (?,?)";
  }
  
  @Override
  public final Class<ProfessionalRankSimpleInfo> getModelClass()
  {
    return ProfessionalRankSimpleInfo.class;
  }
  
  @Override
  public final ConditionGroup getPrimaryConditionClause(ProfessionalRankSimpleInfo info)
  {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ProfessionalRankSimpleInfo_Table.code.eq(info.getCode()));
    return clause;
  }
  
  @Override
  public final BaseProperty getProperty(String columnName)
  {
    return ProfessionalRankSimpleInfo_Table.getProperty(columnName);
  }
  
  @Override
  public final String getTableName()
  {
    return "`ProfessionalRankSimpleInfo`";
  }
  
  @Override
  public final void loadFromCursor(Cursor cursor, ProfessionalRankSimpleInfo info)
  {
    // A column missing from the cursor (index -1) or holding NULL resets code to 0 and name to
    // null, so a reused instance keeps nothing from an earlier row.
    int index = cursor.getColumnIndex("code");
    if ((index != -1) && (!cursor.isNull(index))) {
      info.setCode(cursor.getInt(index));
    } else {
      info.setCode(0);
    }
    index = cursor.getColumnIndex("name");
    if ((index != -1) && (!cursor.isNull(index))) {
      info.setName(cursor.getString(index));
    } else {
      info.setName(null);
    }
  }
  
  @Override
  public final ProfessionalRankSimpleInfo newInstance()
  {
    return new ProfessionalRankSimpleInfo();
  }
}
