/*
 * Maps DBImChatInfo objects to and from rows of the `DBImChatInfo` SQLite table through the DBFlow
 * ModelAdapter contract. Writes go either into ContentValues keyed by column name or into a
 * prepared statement whose sixteen placeholders follow the column order of the INSERT query. Reads
 * go through loadFromCursor, which finds each column by name. The id column is the primary key and
 * is the only thing exists and getPrimaryConditionClause look at. One Date converter, fetched in
 * the constructor, is shared by the write and read paths, so modifyTime is stored and restored the
 * same way in both directions.
 */
package com.pelnerio.doctor.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.Date;

public final class DBImChatInfo_Adapter extends ModelAdapter<DBImChatInfo> {
  /**
   * Turns modifyTime into the Long stored in the INTEGER column and back. It is looked up once per
   * adapter so that writes and reads use the same instance.
   */
  private final DateConverter global_typeConverterDateConverter;

  /**
   * The holder supplies the type converters and the definition ties the adapter to its database,
   * so the adapter must be built after the holder has registered its converters.
   */
  public DBImChatInfo_Adapter(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast needs the holder to have a DateConverter registered for Date; any other converter
    // type there fails with a ClassCastException while the adapter is being constructed.
    global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  /**
   * Reuses the insert mapping, so ContentValues built here always carry all sixteen columns, id
   * included.
   */
  @Override
  public final void bindToContentValues(ContentValues values, DBImChatInfo model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DBImChatInfo model) {
    // id, type and targetId are written with no null check, unlike the String, enum and Date
    // columns that follow.
    values.put(DBImChatInfo_Table.id.getCursorKey(), model.getId());
    values.put(DBImChatInfo_Table.type.getCursorKey(), model.getType());
    values.put(DBImChatInfo_Table.targetId.getCursorKey(), model.getTargetId());
    String refcontent;
    // The enum is stored as its constant name, so a constant X is stored as the text "X".
    // loadFromCursor reverses this with UserRole.valueOf, so renaming a constant leaves rows that
    // hold the old name unreadable.
    refcontent = model.getTargetRole() != null ? model.getTargetRole().name() : null;
    if (refcontent != null) {
      values.put(DBImChatInfo_Table.targetRole.getCursorKey(), refcontent);
    } else {
      values.putNull(DBImChatInfo_Table.targetRole.getCursorKey());
    }
    if (model.getIconUrl() != null) {
      values.put(DBImChatInfo_Table.iconUrl.getCursorKey(), model.getIconUrl());
    } else {
      values.putNull(DBImChatInfo_Table.iconUrl.getCursorKey());
    }
    if (model.getTitle() != null) {
      values.put(DBImChatInfo_Table.title.getCursorKey(), model.getTitle());
    } else {
      values.putNull(DBImChatInfo_Table.title.getCursorKey());
    }
    if (model.getContent() != null) {
      values.put(DBImChatInfo_Table.content.getCursorKey(), model.getContent());
    } else {
      values.putNull(DBImChatInfo_Table.content.getCursorKey());
    }
    // There are two routes to NULL here: a null Date, or a converter that returns null for a
    // non-null Date.
    if (model.getModifyTime() != null) {
      Long refcontentModifyTime = global_typeConverterDateConverter.getDBValue(model.getModifyTime());
      if (refcontentModifyTime != null) {
        values.put(DBImChatInfo_Table.modifyTime.getCursorKey(), refcontentModifyTime);
      } else {
        values.putNull(DBImChatInfo_Table.modifyTime.getCursorKey());
      }
    } else {
      values.putNull(DBImChatInfo_Table.modifyTime.getCursorKey());
    }
    values.put(DBImChatInfo_Table.cacheIndex.getCursorKey(), model.getCacheIndex());
    values.put(DBImChatInfo_Table.unreadCount.getCursorKey(), model.getUnreadCount());
    values.put(DBImChatInfo_Table.vipFlag.getCursorKey(), model.getVipFlag());
    values.put(DBImChatInfo_Table.periodFeeType.getCursorKey(), model.getPeriodFeeType());
    // inhospitalState and outPatientFlag are read as fields rather than through getters; a null
    // value is stored as SQL NULL.
    if (model.inhospitalState != null) {
      values.put(DBImChatInfo_Table.inhospitalState.getCursorKey(), model.inhospitalState);
    } else {
      values.putNull(DBImChatInfo_Table.inhospitalState.getCursorKey());
    }
    if (model.outPatientFlag != null) {
      values.put(DBImChatInfo_Table.outPatientFlag.getCursorKey(), model.outPatientFlag);
    } else {
      values.putNull(DBImChatInfo_Table.outPatientFlag.getCursorKey());
    }
    // weixinFlag and isVip are also read as fields, and they are written without a null check.
    values.put(DBImChatInfo_Table.weixinFlag.getCursorKey(), model.weixinFlag);
    values.put(DBImChatInfo_Table.isVip.getCursorKey(), model.isVip);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DBImChatInfo model) {
    // Offset 0 makes the bound indexes 1 to 16 line up with the placeholders of the insert query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DBImChatInfo model,
      int start) {
    // Each index is the column's position in the INSERT column list plus start. For example, with
    // start 0 title binds to placeholder 6, the sixth column. The order of these binds must match
    // getInsertStatementQuery, getCompiledStatementQuery and bindToInsertValues, so adding or
    // moving a column means changing all of them together.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getType());
    statement.bindLong(3 + start, model.getTargetId());
    String refcontent;
    refcontent = model.getTargetRole() != null ? model.getTargetRole().name() : null;
    if (refcontent != null) {
      statement.bindString(4 + start, refcontent);
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getIconUrl() != null) {
      statement.bindString(5 + start, model.getIconUrl());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getTitle() != null) {
      statement.bindString(6 + start, model.getTitle());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getContent() != null) {
      statement.bindString(7 + start, model.getContent());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getModifyTime() != null) {
      Long refcontentModifyTime = global_typeConverterDateConverter.getDBValue(model.getModifyTime());
      if (refcontentModifyTime != null) {
        statement.bindLong(8 + start, refcontentModifyTime);
      } else {
        statement.bindNull(8 + start);
      }
    } else {
      statement.bindNull(8 + start);
    }
    statement.bindLong(9 + start, model.getCacheIndex());
    statement.bindLong(10 + start, model.getUnreadCount());
    statement.bindLong(11 + start, model.getVipFlag());
    statement.bindLong(12 + start, model.getPeriodFeeType());
    if (model.inhospitalState != null) {
      statement.bindString(13 + start, model.inhospitalState);
    } else {
      statement.bindNull(13 + start);
    }
    if (model.outPatientFlag != null) {
      statement.bindString(14 + start, model.outPatientFlag);
    } else {
      statement.bindNull(14 + start);
    }
    statement.bindLong(15 + start, model.weixinFlag);
    statement.bindLong(16 + start, model.isVip);
  }

  @Override
  public final boolean exists(DBImChatInfo model, DatabaseWrapper wrapper) {
    // Counts the rows whose id equals the model's id and reports true when the count is above 0.
    // Because id is the primary key, the count can only be 0 or 1.
    return new Select(Method.count(new IProperty[0])).from(DBImChatInfo.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(DBImChatInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id is matched, so two models with the same id address the same row whatever their other
    // fields hold.
    clause.and(DBImChatInfo_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Class<DBImChatInfo> getModelClass() {
    // Tells DBFlow which model type this adapter serves.
    return DBImChatInfo.class;
  }

  @Override
  public final String getTableName() {
    // The name is quoted with backticks so it can be spliced straight into SQL, matching the
    // quoting in the query strings below.
    return "`DBImChatInfo`";
  }

  @Override
  public final DBImChatInfo newInstance() {
    // Gives loaders an empty model to fill through loadFromCursor.
    return new DBImChatInfo();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Delegates to the table class, which returns a new array in insert-column order on each call.
    return DBImChatInfo_Table.getAllColumnProperties();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to the table class, which throws IllegalArgumentException for a name that is not a
    // column.
    return DBImChatInfo_Table.getProperty(name);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, DBImChatInfo model) {
    // Each of the sixteen columns is found by name and treated as absent when getColumnIndex
    // returns -1, so the method also works on cursors that select only some columns. A missing or
    // NULL column resets its field to 0 or null instead of keeping the model's earlier value.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getLong(index_id));
    } else {
      model.setId(0);
    }
    int index_type = cursor.getColumnIndex("type");
    if (index_type != -1 && !cursor.isNull(index_type)) {
      model.setType(cursor.getInt(index_type));
    } else {
      model.setType(0);
    }
    int index_targetId = cursor.getColumnIndex("targetId");
    if (index_targetId != -1 && !cursor.isNull(index_targetId)) {
      model.setTargetId(cursor.getLong(index_targetId));
    } else {
      model.setTargetId(0);
    }
    int index_targetRole = cursor.getColumnIndex("targetRole");
    if (index_targetRole != -1 && !cursor.isNull(index_targetRole)) {
      // UserRole.valueOf throws IllegalArgumentException when the stored text is not the name of a
      // current constant.
      model.setTargetRole(UserRole.valueOf(cursor.getString(index_targetRole)));
    } else {
      model.setTargetRole(null);
    }
    int index_iconUrl = cursor.getColumnIndex("iconUrl");
    if (index_iconUrl != -1 && !cursor.isNull(index_iconUrl)) {
      model.setIconUrl(cursor.getString(index_iconUrl));
    } else {
      model.setIconUrl(null);
    }
    int index_title = cursor.getColumnIndex("title");
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.setTitle(cursor.getString(index_title));
    } else {
      model.setTitle(null);
    }
    int index_content = cursor.getColumnIndex("content");
    if (index_content != -1 && !cursor.isNull(index_content)) {
      model.setContent(cursor.getString(index_content));
    } else {
      model.setContent(null);
    }
    int index_modifyTime = cursor.getColumnIndex("modifyTime");
    if (index_modifyTime != -1 && !cursor.isNull(index_modifyTime)) {
      // The stored long goes back through the same converter that produced it on write.
      model.setModifyTime(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_modifyTime)));
    } else {
      model.setModifyTime(null);
    }
    int index_cacheIndex = cursor.getColumnIndex("cacheIndex");
    if (index_cacheIndex != -1 && !cursor.isNull(index_cacheIndex)) {
      model.setCacheIndex(cursor.getLong(index_cacheIndex));
    } else {
      model.setCacheIndex(0);
    }
    int index_unreadCount = cursor.getColumnIndex("unreadCount");
    if (index_unreadCount != -1 && !cursor.isNull(index_unreadCount)) {
      model.setUnreadCount(cursor.getInt(index_unreadCount));
    } else {
      model.setUnreadCount(0);
    }
    int index_vipFlag = cursor.getColumnIndex("vipFlag");
    if (index_vipFlag != -1 && !cursor.isNull(index_vipFlag)) {
      model.setVipFlag(cursor.getInt(index_vipFlag));
    } else {
      model.setVipFlag(0);
    }
    int index_periodFeeType = cursor.getColumnIndex("periodFeeType");
    if (index_periodFeeType != -1 && !cursor.isNull(index_periodFeeType)) {
      model.setPeriodFeeType(cursor.getInt(index_periodFeeType));
    } else {
      model.setPeriodFeeType(0);
    }
    int index_inhospitalState = cursor.getColumnIndex("inhospitalState");
    if (index_inhospitalState != -1 && !cursor.isNull(index_inhospitalState)) {
      model.inhospitalState = cursor.getString(index_inhospitalState);
    } else {
      model.inhospitalState = null;
    }
    int index_outPatientFlag = cursor.getColumnIndex("outPatientFlag");
    if (index_outPatientFlag != -1 && !cursor.isNull(index_outPatientFlag)) {
      model.outPatientFlag = cursor.getString(index_outPatientFlag);
    } else {
      model.outPatientFlag = null;
    }
    int index_weixinFlag = cursor.getColumnIndex("weixinFlag");
    if (index_weixinFlag != -1 && !cursor.isNull(index_weixinFlag)) {
      model.weixinFlag = cursor.getInt(index_weixinFlag);
    } else {
      model.weixinFlag = 0;
    }
    int index_isVip = cursor.getColumnIndex("isVip");
    if (index_isVip != -1 && !cursor.isNull(index_isVip)) {
      model.isVip = cursor.getInt(index_isVip);
    } else {
      model.isVip = 0;
    }
  }

  @Override
  public final String getCreationQuery() {
    // The table is created only when it is absent, so editing the columns here does not change a
    // table that already exists on a device. id is declared as the PRIMARY KEY.
    return "CREATE TABLE IF NOT EXISTS `DBImChatInfo`(`id` INTEGER,`type` INTEGER,`targetId` INTEGER,`targetRole` null,`iconUrl` TEXT,`title` TEXT,`content` TEXT,`modifyTime` INTEGER,`cacheIndex` INTEGER,`unreadCount` INTEGER,`vipFlag` INTEGER,`periodFeeType` INTEGER,`inhospitalState` TEXT,`outPatientFlag` TEXT,`weixinFlag` INTEGER,`isVip` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // There are sixteen placeholders, one per column, in the order bindToInsertStatement binds
    // them.
    return "INSERT INTO `DBImChatInfo`(`id`,`type`,`targetId`,`targetRole`,`iconUrl`,`title`,`content`,`modifyTime`,`cacheIndex`,`unreadCount`,`vipFlag`,`periodFeeType`,`inhospitalState`,`outPatientFlag`,`weixinFlag`,`isVip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This is identical to the insert query, so compiled statements share the same binding order.
    return "INSERT INTO `DBImChatInfo`(`id`,`type`,`targetId`,`targetRole`,`iconUrl`,`title`,`content`,`modifyTime`,`cacheIndex`,`unreadCount`,`vipFlag`,`periodFeeType`,`inhospitalState`,`outPatientFlag`,`weixinFlag`,`isVip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
