/*
 * Maps ServiceSubscriptionInfo onto the DBFlow SQLite table of the same name, converting both Date
 * fields to Long values with the DateConverter fetched once in the constructor. Writes take two
 * shapes. bindToInsertValues and bindToInsertStatement cover the ten data columns and leave _id to
 * AUTOINCREMENT. bindToContentValues and bindToStatement add _id first and then reuse those two
 * methods. Reads go through loadFromCursor, which fills an existing model column by column. The
 * column order in both insert queries, the creation query and the bind indices must stay aligned,
 * and patientUserId appears in none of them.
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

public final class ServiceSubscriptionInfo_Adapter extends ModelAdapter<ServiceSubscriptionInfo> {
  /**
   * Shared by every date column in both directions: getDBValue turns a Date into a Long for
   * binding, and getModelValue turns a stored Long back into a Date.
   */
  private final DateConverter global_typeConverterDateConverter;

  public ServiceSubscriptionInfo_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseDefinition, DatabaseDefinition holderDefinition) {
    super(holderDefinition);
    // Takes the converter registered for Date in the database holder and casts it to
    // DateConverter. If another converter type is registered, the cast throws here at
    // construction.
    global_typeConverterDateConverter = (DateConverter) databaseDefinition.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<ServiceSubscriptionInfo> getModelClass() {
    return ServiceSubscriptionInfo.class;
  }

  @Override
  public final boolean exists(ServiceSubscriptionInfo model, DatabaseWrapper wrapper) {
    // Returns false for an _id of 0 or below without running a query, so an unsaved model costs
    // nothing. Otherwise it counts rows whose _id equals the model's and reports existence when
    // the count is above 0. For _id 7, the query counts rows WHERE _id = 7.
    return model.get_id() > 0 && new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(ServiceSubscriptionInfo.class).where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final void bindToContentValues(ContentValues values, ServiceSubscriptionInfo model) {
    values.put(ServiceSubscriptionInfo_Table._id.getCursorKey(), model.get_id());
    // Puts _id first, then the shared helper adds the other ten columns. This is the only
    // ContentValues path that writes the key.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ServiceSubscriptionInfo model) {
    // Binds _id at index 1 to match the first placeholder of getCompiledStatementQuery. It then
    // passes start 1, which shifts the data columns to indices 2 through 11; for example,
    // weixinFlag lands at 10 + 1 = 11.
    statement.bindLong(1, model.get_id());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Omits _id, so an insert through these values lets AUTOINCREMENT choose the key. When a
   * nullable field is absent, putNull is used, so the column is set to NULL rather than left out
   * of the values.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ServiceSubscriptionInfo model) {
    values.put(ServiceSubscriptionInfo_Table.subscriptionFlag.getCursorKey(), model.getSubscriptionFlag());
    values.put(ServiceSubscriptionInfo_Table.vipFlag.getCursorKey(), model.getVipFlag());
    values.put(ServiceSubscriptionInfo_Table.periodFeeType.getCursorKey(), model.getPeriodFeeType());
    values.put(ServiceSubscriptionInfo_Table.isVip.getCursorKey(), model.getIsVip());
    // A null Date never reaches the converter; it becomes a NULL column instead.
    Long refvipBeginTime = model.getVipBeginTime() != null ? global_typeConverterDateConverter.getDBValue(model.getVipBeginTime()) : null;
    if (refvipBeginTime != null) {
      values.put(ServiceSubscriptionInfo_Table.vipBeginTime.getCursorKey(), refvipBeginTime);
    } else {
      values.putNull(ServiceSubscriptionInfo_Table.vipBeginTime.getCursorKey());
    }

    Long refvipEndTime = model.getVipEndTime() != null ? global_typeConverterDateConverter.getDBValue(model.getVipEndTime()) : null;
    if (refvipEndTime != null) {
      values.put(ServiceSubscriptionInfo_Table.vipEndTime.getCursorKey(), refvipEndTime);
    } else {
      values.putNull(ServiceSubscriptionInfo_Table.vipEndTime.getCursorKey());
    }

    if (model.getVipProductName() != null) {
      values.put(ServiceSubscriptionInfo_Table.vipProductName.getCursorKey(), model.getVipProductName());
    } else {
      values.putNull(ServiceSubscriptionInfo_Table.vipProductName.getCursorKey());
    }

    if (model.getInhospitalState() != null) {
      values.put(ServiceSubscriptionInfo_Table.inhospitalState.getCursorKey(), model.getInhospitalState());
    } else {
      values.putNull(ServiceSubscriptionInfo_Table.inhospitalState.getCursorKey());
    }

    if (model.getOutPatientFlag() != null) {
      values.put(ServiceSubscriptionInfo_Table.outPatientFlag.getCursorKey(), model.getOutPatientFlag());
    } else {
      values.putNull(ServiceSubscriptionInfo_Table.outPatientFlag.getCursorKey());
    }

    values.put(ServiceSubscriptionInfo_Table.weixinFlag.getCursorKey(), model.getWeixinFlag());
  }

  /**
   * Binds from index 1 + start onward in the column order of the insert queries. With start 0, the
   * ten values fill placeholders 1 to 10 of getInsertStatementQuery. The int fields are widened to
   * long because the statement binds integers only as long.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ServiceSubscriptionInfo model, int start) {
    statement.bindLong(1 + start, model.getSubscriptionFlag());
    statement.bindLong(2 + start, model.getVipFlag());
    statement.bindLong(3 + start, model.getPeriodFeeType());
    statement.bindLong(4 + start, model.getIsVip());
    Long refvipBeginTime = model.getVipBeginTime() != null ? global_typeConverterDateConverter.getDBValue(model.getVipBeginTime()) : null;
    if (refvipBeginTime != null) {
      statement.bindLong(5 + start, refvipBeginTime.longValue());
    } else {
      statement.bindNull(5 + start);
    }

    Long refvipEndTime = model.getVipEndTime() != null ? global_typeConverterDateConverter.getDBValue(model.getVipEndTime()) : null;
    if (refvipEndTime != null) {
      statement.bindLong(6 + start, refvipEndTime.longValue());
    } else {
      statement.bindNull(6 + start);
    }

    if (model.getVipProductName() != null) {
      statement.bindString(7 + start, model.getVipProductName());
    } else {
      statement.bindNull(7 + start);
    }

    if (model.getInhospitalState() != null) {
      statement.bindString(8 + start, model.getInhospitalState());
    } else {
      statement.bindNull(8 + start);
    }

    if (model.getOutPatientFlag() != null) {
      statement.bindString(9 + start, model.getOutPatientFlag());
    } else {
      statement.bindNull(9 + start);
    }

    statement.bindLong(10 + start, model.getWeixinFlag());
  }

  /**
   * Looks up each column by name, so a cursor carrying only some of the columns still loads. A
   * column that is absent (index -1) or NULL resets the field to 0 for numbers, or to null for
   * dates and strings, overwriting whatever the model held. patientUserId is left as it was.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ServiceSubscriptionInfo model) {
    int index_id = cursor.getColumnIndex("_id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.set_id(cursor.getLong(index_id));
    } else {
      model.set_id(0L);
    }

    int indexSubscriptionFlag = cursor.getColumnIndex("subscriptionFlag");
    if (indexSubscriptionFlag != -1 && !cursor.isNull(indexSubscriptionFlag)) {
      model.setSubscriptionFlag(cursor.getInt(indexSubscriptionFlag));
    } else {
      model.setSubscriptionFlag(0);
    }

    int indexVipFlag = cursor.getColumnIndex("vipFlag");
    if (indexVipFlag != -1 && !cursor.isNull(indexVipFlag)) {
      model.setVipFlag(cursor.getInt(indexVipFlag));
    } else {
      model.setVipFlag(0);
    }

    int indexPeriodFeeType = cursor.getColumnIndex("periodFeeType");
    if (indexPeriodFeeType != -1 && !cursor.isNull(indexPeriodFeeType)) {
      model.setPeriodFeeType(cursor.getInt(indexPeriodFeeType));
    } else {
      model.setPeriodFeeType(0);
    }

    int indexIsVip = cursor.getColumnIndex("isVip");
    if (indexIsVip != -1 && !cursor.isNull(indexIsVip)) {
      // Assigned directly because the field is protected and this class shares its package.
      model.isVip = cursor.getInt(indexIsVip);
    } else {
      model.isVip = 0;
    }

    int indexVipBeginTime = cursor.getColumnIndex("vipBeginTime");
    if (indexVipBeginTime != -1 && !cursor.isNull(indexVipBeginTime)) {
      // The same converter that wrote the stored Long turns it back into a Date.
      model.setVipBeginTime(global_typeConverterDateConverter.getModelValue(cursor.getLong(indexVipBeginTime)));
    } else {
      model.setVipBeginTime(null);
    }

    int indexVipEndTime = cursor.getColumnIndex("vipEndTime");
    if (indexVipEndTime != -1 && !cursor.isNull(indexVipEndTime)) {
      model.setVipEndTime(global_typeConverterDateConverter.getModelValue(cursor.getLong(indexVipEndTime)));
    } else {
      model.setVipEndTime(null);
    }

    int indexVipProductName = cursor.getColumnIndex("vipProductName");
    if (indexVipProductName != -1 && !cursor.isNull(indexVipProductName)) {
      model.setVipProductName(cursor.getString(indexVipProductName));
    } else {
      model.setVipProductName(null);
    }

    int indexInhospitalState = cursor.getColumnIndex("inhospitalState");
    if (indexInhospitalState != -1 && !cursor.isNull(indexInhospitalState)) {
      model.inhospitalState = cursor.getString(indexInhospitalState);
    } else {
      model.inhospitalState = null;
    }

    int indexOutPatientFlag = cursor.getColumnIndex("outPatientFlag");
    if (indexOutPatientFlag != -1 && !cursor.isNull(indexOutPatientFlag)) {
      model.outPatientFlag = cursor.getString(indexOutPatientFlag);
    } else {
      model.outPatientFlag = null;
    }

    int indexWeixinFlag = cursor.getColumnIndex("weixinFlag");
    if (indexWeixinFlag != -1 && !cursor.isNull(indexWeixinFlag)) {
      model.setWeixinFlag(cursor.getInt(indexWeixinFlag));
    } else {
      model.setWeixinFlag(0);
    }
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ServiceSubscriptionInfo model) {
    // Matches on _id alone; exists uses this clause for its count.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ServiceSubscriptionInfo_Table._id.eq(model.get_id()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Ten placeholders, one per data column, in bindToInsertStatement order, with no _id.
    return "INSERT INTO `ServiceSubscriptionInfo`(`subscriptionFlag`,`vipFlag`,`periodFeeType`,`isVip`,`vipBeginTime`,`vipEndTime`,`vipProductName`,`inhospitalState`,`outPatientFlag`,`weixinFlag`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The insert query with _id prepended, giving the eleven placeholders that bindToStatement
    // fills.
    return "INSERT INTO `ServiceSubscriptionInfo`(`_id`,`subscriptionFlag`,`vipFlag`,`periodFeeType`,`isVip`,`vipBeginTime`,`vipEndTime`,`vipProductName`,`inhospitalState`,`outPatientFlag`,`weixinFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Stores the dates as INTEGER so the column holds the converter's Long values. IF NOT EXISTS
    // leaves an existing table untouched, so changing columns here does not alter a table that is
    // already installed.
    return "CREATE TABLE IF NOT EXISTS `ServiceSubscriptionInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`subscriptionFlag` INTEGER,`vipFlag` INTEGER,`periodFeeType` INTEGER,`isVip` INTEGER,`vipBeginTime` INTEGER,`vipEndTime` INTEGER,`vipProductName` TEXT,`inhospitalState` TEXT,`outPatientFlag` TEXT,`weixinFlag` INTEGER);";
  }

  @Override
  public final ServiceSubscriptionInfo newInstance() {
    return new ServiceSubscriptionInfo();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return ServiceSubscriptionInfo_Table.getProperty(columnName);
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
    return ServiceSubscriptionInfo_Table.getAllColumnProperties();
  }

  @Override
  public final String getTableName() {
    return "`ServiceSubscriptionInfo`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  /**
   * Reports the model's current key, which stays 0 until updateAutoIncrement sets one.
   */
  @Override
  public final Number getAutoIncrementingId(ServiceSubscriptionInfo model) {
    return model.get_id();
  }

  @Override
  public final void updateAutoIncrement(ServiceSubscriptionInfo model, Number id) {
    // Stores the row id SQLite assigned, narrowed to long from whatever Number type is passed in.
    model.set_id(id.longValue());
  }
}
