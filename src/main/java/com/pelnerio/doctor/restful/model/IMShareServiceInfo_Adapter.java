/*
 * Maps IMShareServiceInfo objects to and from the two-column IMShareServiceInfo table for DBFlow.
 * Writes bind _id and shareKey either by position, in the order of the INSERT query, or by column
 * key into ContentValues. loadFromCursor reads them back by name, and rows are matched on _id
 * alone. The adapter keeps no state of its own and uses no type converters.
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

public final class IMShareServiceInfo_Adapter extends ModelAdapter<IMShareServiceInfo> {
  /**
   * Only the DatabaseDefinition argument is used, passed to the superclass; the DatabaseHolder
   * argument is not read.
   */
  public IMShareServiceInfo_Adapter(DatabaseHolder databaseDefinition, DatabaseDefinition holder) {
    super(holder);
  }

  @Override
  public final void bindToContentValues(ContentValues values, IMShareServiceInfo model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, IMShareServiceInfo model, int start) {
    // Both values are bound as numbers with no null branch, at start+1 and start+2, following the
    // column order of the INSERT query.
    statement.bindLong(start + 1, model.get_id());
    statement.bindLong(start + 2, model.getShareKey());
  }

  public final void bindToInsertValues(ContentValues values, IMShareServiceInfo model) {
    // Keys are the properties' cursor keys, so the map carries both columns regardless of order.
    values.put(IMShareServiceInfo_Table._id.getCursorKey(), model.get_id());
    values.put(IMShareServiceInfo_Table.shareKey.getCursorKey(), model.getShareKey());
  }

  public final void bindToStatement(DatabaseStatement statement, IMShareServiceInfo model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(IMShareServiceInfo model, DatabaseWrapper wrapper) {
    // Counts rows whose _id equals the model's and returns true for any count above zero. Because
    // _id is the primary key, the count is 0 or 1.
    return new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(IMShareServiceInfo.class)
        .where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
    return IMShareServiceInfo_Table.getAllColumnProperties();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // A plain INSERT with no conflict clause, so a second row with an existing _id violates the
    // PRIMARY KEY constraint.
    return "INSERT INTO `IMShareServiceInfo`(`_id`,`shareKey`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `IMShareServiceInfo`(`_id` INTEGER,`shareKey` INTEGER, PRIMARY KEY(`_id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `IMShareServiceInfo`(`_id`,`shareKey`) VALUES (?,?)";
  }

  @Override
  public final Class<IMShareServiceInfo> getModelClass() {
    return IMShareServiceInfo.class;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(IMShareServiceInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only _id identifies a row, so two models that share an _id but differ in shareKey match the
    // same row.
    clause.and(IMShareServiceInfo_Table._id.eq(model.get_id()));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return IMShareServiceInfo_Table.getProperty(name);
  }

  @Override
  public final String getTableName() {
    return "`IMShareServiceInfo`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, IMShareServiceInfo model) {
    // A missing or NULL column sets its field to 0, the same value a stored 0 would give.
    int index_id = cursor.getColumnIndex("_id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.set_id(cursor.getLong(index_id));
    } else {
      model.set_id(0l);
    }

    int indexShareKey = cursor.getColumnIndex("shareKey");
    if (indexShareKey != -1 && !cursor.isNull(indexShareKey)) {
      model.setShareKey(cursor.getLong(indexShareKey));
    } else {
      model.setShareKey(0l);
    }
  }

  @Override
  public final IMShareServiceInfo newInstance() {
    return new IMShareServiceInfo();
  }
}
