/*
 * Maps ProductApplyStateInfo objects to and from the `ProductApplyStateInfo` SQLite table for
 * DBFlow, with userId as the primary key and three counters beside it. Writes go through
 * bindToInsertStatement or bindToInsertValues, which fill the four columns in the fixed order
 * userId, pendingNum, overdueNum, lostAmount that the INSERT text lists. Reads go through
 * loadFromCursor into an instance made by newInstance. exists and getPrimaryConditionClause share
 * one WHERE clause on userId, and column lookups are delegated to ProductApplyStateInfo_Table, so
 * both classes use the same property objects.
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

public final class ProductApplyStateInfo_Adapter
  extends ModelAdapter<ProductApplyStateInfo>
{
  public ProductApplyStateInfo_Adapter(DatabaseHolder holder, DatabaseDefinition definition)
  {
    super(definition);
  }
  
  @Override
  public final void bindToContentValues(ContentValues values, ProductApplyStateInfo info)
  {
    // ContentValues are keyed by column, so this reuses bindToInsertValues and writes the same
    // four keys for any caller that works with ContentValues.
    bindToInsertValues(values, info);
  }
  
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ProductApplyStateInfo info, int start)
  {
    // SQLite parameters are 1-based, so with start 0 userId fills the first ? and lostAmount the
    // fourth. A larger start shifts all four together. This order must stay in step with the
    // column list in getInsertStatementQuery.
    statement.bindLong(start + 1, info.getUserId());
    statement.bindLong(start + 2, info.getPendingNum());
    statement.bindLong(start + 3, info.getOverdueNum());
    statement.bindDouble(start + 4, info.getLostAmount());
  }
  
  public final void bindToInsertValues(ContentValues values, ProductApplyStateInfo info)
  {
    // The primitive getters are boxed so each value lands in ContentValues with its column's type:
    // long for userId, int for the two counts and double for lostAmount.
    values.put(ProductApplyStateInfo_Table.userId.getCursorKey(), Long.valueOf(info.getUserId()));
    values.put(ProductApplyStateInfo_Table.pendingNum.getCursorKey(), Integer.valueOf(info.getPendingNum()));
    values.put(ProductApplyStateInfo_Table.overdueNum.getCursorKey(), Integer.valueOf(info.getOverdueNum()));
    values.put(ProductApplyStateInfo_Table.lostAmount.getCursorKey(), Double.valueOf(info.getLostAmount()));
  }
  
  public final void bindToStatement(DatabaseStatement statement, ProductApplyStateInfo info)
  {
    // Binding the whole row starts at offset 0, which is SQLite parameter 1.
    bindToInsertStatement(statement, info, 0);
  }
  
  @Override
  public final boolean exists(ProductApplyStateInfo info, DatabaseWrapper database)
  {
    // Runs SELECT COUNT(*) FROM the table WHERE userId equals the model's userId. Because userId
    // is the primary key the count is 0 or 1, and any positive count means the row is present.
    return new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(ProductApplyStateInfo.class).where(new SQLCondition[] { getPrimaryConditionClause(info) }).count(database) > 0L;
  }
  
  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties()
  {
    return ProductApplyStateInfo_Table.getAllColumnProperties();
  }
  
  @Override
  public final String getCompiledStatementQuery()
  {
    // Same text as getInsertStatementQuery, so one binding method serves both statements.
    return "INSERT INTO `ProductApplyStateInfo`(`userId`,`pendingNum`,`overdueNum`,`lostAmount`) VALUES (?,?,?,?)";
  }
  
  @Override
  public final String getCreationQuery()
  {
    // The table-level PRIMARY KEY on userId allows at most one row per user, and IF NOT EXISTS
    // makes a repeated creation do nothing.
    return "CREATE TABLE IF NOT EXISTS `ProductApplyStateInfo`(`userId` INTEGER,`pendingNum` INTEGER,`overdueNum` INTEGER,`lostAmount` REAL, PRIMARY KEY(`userId`));";
  }
  
  @Override
  public final String getInsertStatementQuery()
  {
    return "INSERT INTO `ProductApplyStateInfo`(`userId`,`pendingNum`,`overdueNum`,`lostAmount`) VALUES (?,?,?,?)";
  }
  
  @Override
  public final Class<ProductApplyStateInfo> getModelClass()
  {
    return ProductApplyStateInfo.class;
  }
  
  @Override
  public final ConditionGroup getPrimaryConditionClause(ProductApplyStateInfo info)
  {
    // Only userId takes part in the clause, so two instances with the same userId but different
    // counts match the same row.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ProductApplyStateInfo_Table.userId.eq(info.getUserId()));
    return clause;
  }
  
  @Override
  public final BaseProperty getProperty(String columnName)
  {
    return ProductApplyStateInfo_Table.getProperty(columnName);
  }
  
  @Override
  public final String getTableName()
  {
    return "`ProductApplyStateInfo`";
  }
  
  @Override
  public final void loadFromCursor(Cursor cursor, ProductApplyStateInfo info)
  {
    // Each column is looked up by name. If it is absent from the projection (index -1) or holds
    // NULL, the field is reset to zero, so a reused instance never keeps a stale value. For
    // example, a cursor that selects only userId leaves pendingNum and overdueNum at 0 and
    // lostAmount at 0.0.
    int index = cursor.getColumnIndex("userId");
    if ((index != -1) && (!cursor.isNull(index))) {
      info.setUserId(cursor.getLong(index));
    } else {
      info.setUserId(0L);
    }
    index = cursor.getColumnIndex("pendingNum");
    if ((index != -1) && (!cursor.isNull(index))) {
      info.setPendingNum(cursor.getInt(index));
    } else {
      info.setPendingNum(0);
    }
    index = cursor.getColumnIndex("overdueNum");
    if ((index != -1) && (!cursor.isNull(index))) {
      info.setOverdueNum(cursor.getInt(index));
    } else {
      info.setOverdueNum(0);
    }
    index = cursor.getColumnIndex("lostAmount");
    if ((index != -1) && (!cursor.isNull(index))) {
      info.setLostAmount(cursor.getDouble(index));
    } else {
      info.setLostAmount(0.0D);
    }
  }
  
  @Override
  public final ProductApplyStateInfo newInstance()
  {
    return new ProductApplyStateInfo();
  }
}
