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
 * Two long columns: `_id` (the primary key) and `shareKey`. Their order in the bind methods, the
 * queries and IMShareServiceInfo_Table must match.
 */
public final class IMShareServiceInfo_Adapter extends i<IMShareServiceInfo> {
  public IMShareServiceInfo_Adapter(c_2 databaseDefinition, b_2 holder) {
    // No type converter is looked up, since both columns are plain longs.
    super(holder);
  }

  @Override
  public final void bindToContentValues(ContentValues values, IMShareServiceInfo model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, IMShareServiceInfo model, int start) {
    // With start 0, _id goes to parameter 1 and shareKey to parameter 2. Neither has a null
    // branch.
    statement.a(start + 1, model.get_id());
    statement.a(start + 2, model.getShareKey());
  }

  public final void bindToInsertValues(ContentValues values, IMShareServiceInfo model) {
    values.put(IMShareServiceInfo_Table._id.e(), model.get_id());
    values.put(IMShareServiceInfo_Table.shareKey.e(), model.getShareKey());
  }

  public final void bindToStatement(f_2 statement, IMShareServiceInfo model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(IMShareServiceInfo model, g wrapper) {
    // True only when the lookup by _id yields a result above zero.
    return new p(k.a(new com.raizlabs.android.dbflow.d.a.a.c_2[0])).a(IMShareServiceInfo.class)
        .a(new n[]{getPrimaryConditionClause(model)}).a(wrapper) > 0;
  }

  @Override
  public final com.raizlabs.android.dbflow.d.a.a.c_2[] getAllColumnProperties() {
    return IMShareServiceInfo_Table.getAllColumnProperties();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `IMShareServiceInfo`(`_id`,`shareKey`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps any existing table unchanged, so column edits here do not reach it.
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
  public final e_2 getPrimaryConditionClause(IMShareServiceInfo model) {
    e_2 clause = e_2.h();
    // The key is _id alone, as in PRIMARY KEY(`_id`).
    clause.b(IMShareServiceInfo_Table._id.b(model.get_id()));
    return clause;
  }

  @Override
  public final a_2 getProperty(String name) {
    return IMShareServiceInfo_Table.getProperty(name);
  }

  @Override
  public final String getTableName() {
    return "`IMShareServiceInfo`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, IMShareServiceInfo model) {
    // A missing column or NULL gives 0, so a key of 0 cannot be told apart from an absent one.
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
