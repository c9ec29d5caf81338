package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.e_2;
import com.raizlabs.android.dbflow.d.a.k;
import com.raizlabs.android.dbflow.d.a.n;
import com.raizlabs.android.dbflow.d.a.p;
import com.raizlabs.android.dbflow.e.b.f_2;
import com.raizlabs.android.dbflow.e.b.g;
import com.raizlabs.android.dbflow.e.i;

/**
 * Database adapter for ProfessionalRankSimpleInfo, keyed by code. name is the only column that may
 * hold NULL.
 */
public final class ProfessionalRankSimpleInfo_Adapter
  extends i<ProfessionalRankSimpleInfo>
{
  public ProfessionalRankSimpleInfo_Adapter(c_2 holder, b_2 definition)
  {
    super(definition);
  }
  
  @Override
  public final void bindToContentValues(ContentValues values, ProfessionalRankSimpleInfo info)
  {
    // Binds the same values as an insert, including the key column.
    bindToInsertValues(values, info);
  }
  
  @Override
  public final void bindToInsertStatement(f_2 statement, ProfessionalRankSimpleInfo info, int start)
  {
    // Positions start + 1 and start + 2 follow the INSERT column order: code, then name.
    statement.a(start + 1, info.getCode());
    // A null name takes the separate one-argument call at position start + 2 and is never passed
    // as a string.
    if (info.getName() != null)
    {
      statement.a(start + 2, info.getName());
      return;
    }
    statement.a(start + 2);
  }
  
  public final void bindToInsertValues(ContentValues values, ProfessionalRankSimpleInfo info)
  {
    values.put(ProfessionalRankSimpleInfo_Table.code.e(), Integer.valueOf(info.getCode()));
    // A null name is written explicitly with putNull, so the name key is still present in the
    // values.
    if (info.getName() != null)
    {
      values.put(ProfessionalRankSimpleInfo_Table.name.e(), info.getName());
      return;
    }
    values.putNull(ProfessionalRankSimpleInfo_Table.name.e());
  }
  
  public final void bindToStatement(f_2 statement, ProfessionalRankSimpleInfo info)
  {
    bindToInsertStatement(statement, info, 0);
  }
  
  @Override
  public final boolean exists(ProfessionalRankSimpleInfo info, g database)
  {
    // Existence depends only on the code condition.
    return new p(k.a(new com.raizlabs.android.dbflow.d.a.a.c_2[0])).a(ProfessionalRankSimpleInfo.class).a(new n[] { getPrimaryConditionClause(info) }).a(database) > 0L;
  }
  
  @Override
  public final com.raizlabs.android.dbflow.d.a.a.c_2[] getAllColumnProperties()
  {
    return ProfessionalRankSimpleInfo_Table.getAllColumnProperties();
  }
  
  @Override
  public final String getCompiledStatementQuery()
  {
    // This is a plain INSERT. A second row with an existing code breaks the PRIMARY KEY
    // constraint.
    return "INSERT INTO `ProfessionalRankSimpleInfo`(`code`,`name`) VALUES (?,?)";
  }
  
  @Override
  public final String getCreationQuery()
  {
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
  public final e_2 getPrimaryConditionClause(ProfessionalRankSimpleInfo info)
  {
    e_2 clause = e_2.h();
    clause.b(ProfessionalRankSimpleInfo_Table.code.b(info.getCode()));
    return clause;
  }
  
  @Override
  public final a_2 getProperty(String columnName)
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
    // A missing column or an SQL NULL reads as 0, which cannot be told apart from a stored code of
    // 0.
    int index = cursor.getColumnIndex("code");
    if ((index != -1) && (!cursor.isNull(index))) {
      info.setCode(cursor.getInt(index));
    } else {
      info.setCode(0);
    }
    index = cursor.getColumnIndex("name");
    // name becomes null for a missing column or a NULL, matching how a null name is written.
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
