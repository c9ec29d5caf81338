/*
 * Maps NewProfitInfoPushInfo objects to and from the SQLite table `NewProfitInfoPushInfo` for
 * DBFlow. Column metadata comes from NewProfitInfoPushInfo_Table. The binding methods write profit
 * and recId into either ContentValues or a prepared statement, and add _id only in their full-row
 * variants. _id is an autoincrement key: the plain insert query leaves it out, updateAutoIncrement
 * copies the database-assigned id back onto the model, and exists treats an id of zero or less as
 * not yet stored.
 */
package com.pelnerio.doctor.push.bean;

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

public final class NewProfitInfoPushInfo_Adapter extends ModelAdapter<NewProfitInfoPushInfo> {
  /**
   * Only the database definition is passed to the superclass; the holder argument is not read
   * here.
   */
  public NewProfitInfoPushInfo_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition modelAdapters) {
    super(modelAdapters);
  }

  @Override
  public final Class<NewProfitInfoPushInfo> getModelClass() {
    return NewProfitInfoPushInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`NewProfitInfoPushInfo`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return NewProfitInfoPushInfo_Table.getProperty(columnName);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      NewProfitInfoPushInfo model) {
    // _id is put first and the remaining columns come from bindToInsertValues, so the
    // ContentValues ends up holding all three columns.
    contentValues.put(NewProfitInfoPushInfo_Table._id.getCursorKey(), model.get_id());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      NewProfitInfoPushInfo model, int start) {
    // Positions are shifted by start. With start 0, matching getInsertStatementQuery, profit binds
    // at 1 and recId at 2. bindToStatement passes 1, so they land at 2 and 3 after _id.
    statement.bindDouble(1 + start, model.getProfit());
    // A missing recId is bound as SQL NULL, which loadFromCursor turns back into null.
    if (model.getRecId() != null) {
      statement.bindString(2 + start, model.getRecId());
    } else {
      statement.bindNull(2 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      NewProfitInfoPushInfo model) {
    contentValues.put(NewProfitInfoPushInfo_Table.profit.getCursorKey(), model.getProfit());
    if (model.getRecId() != null) {
      contentValues.put(NewProfitInfoPushInfo_Table.recId.getCursorKey(), model.getRecId());
    } else {
      contentValues.putNull(NewProfitInfoPushInfo_Table.recId.getCursorKey());
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, NewProfitInfoPushInfo model) {
    // _id takes position 1 to match the column order (_id, profit, recId) of
    // getCompiledStatementQuery.
    statement.bindLong(1, model.get_id());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(NewProfitInfoPushInfo model, DatabaseWrapper wrapper) {
    // An id of zero or less counts as never inserted and returns false without touching the
    // database. Otherwise the result is a COUNT of rows matching the _id clause from
    // getPrimaryConditionClause, and any count above zero means the row exists.
    return model.get_id() > 0 && new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
        .from(NewProfitInfoPushInfo.class).where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
    return NewProfitInfoPushInfo_Table.getAllColumnProperties();
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `NewProfitInfoPushInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`profit` REAL,`recId` TEXT);";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final Number getAutoIncrementingId(NewProfitInfoPushInfo model) {
    return model.get_id();
  }

  @Override
  public final void updateAutoIncrement(NewProfitInfoPushInfo model, Number id) {
    // longValue() accepts whatever Number type the insert returned, for example an Integer 5
    // becomes 5L.
    model.set_id(id.longValue());
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(NewProfitInfoPushInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(NewProfitInfoPushInfo_Table._id.eq(model.get_id()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // _id is omitted so SQLite's AUTOINCREMENT assigns it; the compiled query below includes it
    // for writes that carry an explicit id.
    return "INSERT INTO `NewProfitInfoPushInfo`(`profit`,`recId`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `NewProfitInfoPushInfo`(`_id`,`profit`,`recId`) VALUES (?,?,?)";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, NewProfitInfoPushInfo model) {
    // Each column is found by name. A missing column (index -1) or SQL NULL resets the field to 0,
    // 0.0 or null, so a reused model never keeps a value from a previous row.
    int index_id = cursor.getColumnIndex("_id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.set_id(cursor.getLong(index_id));
    } else {
      model.set_id(0);
    }
    int index_profit = cursor.getColumnIndex("profit");
    if (index_profit != -1 && !cursor.isNull(index_profit)) {
      model.setProfit(cursor.getDouble(index_profit));
    } else {
      model.setProfit(0);
    }
    int index_recId = cursor.getColumnIndex("recId");
    if (index_recId != -1 && !cursor.isNull(index_recId)) {
      model.setRecId(cursor.getString(index_recId));
    } else {
      model.setRecId(null);
    }
  }

  @Override
  public final NewProfitInfoPushInfo newInstance() {
    return new NewProfitInfoPushInfo();
  }
}
