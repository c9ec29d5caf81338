package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.b.c_2;
import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.e_2;
import com.raizlabs.android.dbflow.d.a.k;
import com.raizlabs.android.dbflow.d.a.n;
import com.raizlabs.android.dbflow.d.a.p;
import com.raizlabs.android.dbflow.e.b.f_2;
import com.raizlabs.android.dbflow.e.b.g;
import com.raizlabs.android.dbflow.e.i;

import java.util.Date;

/**
 * Maps ServiceSubscriptionInfo to its table; bind positions, both INSERT strings and the creation
 * query must all keep the same column order.
 */
public final class ServiceSubscriptionInfo_Adapter extends i<ServiceSubscriptionInfo> {
  /**
   * Looked up once per database; it turns each Date into the Long stored in the INTEGER
   * vipBeginTime and vipEndTime columns and back.
   */
  private final c_2 global_typeConverterDateConverter;

  public ServiceSubscriptionInfo_Adapter(com.raizlabs.android.dbflow.config.c_2 databaseDefinition, b_2 holderDefinition) {
    super(holderDefinition);
    global_typeConverterDateConverter = (c_2) databaseDefinition.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<ServiceSubscriptionInfo> getModelClass() {
    return ServiceSubscriptionInfo.class;
  }

  @Override
  public final boolean exists(ServiceSubscriptionInfo model, g wrapper) {
    // An _id of 0 or below means the row was never saved, so the count query is skipped; otherwise
    // a row counts as existing when one matches its primary key.
    return model.get_id() > 0 && new p(k.a(new com.raizlabs.android.dbflow.d.a.a.c_2[0])).a(ServiceSubscriptionInfo.class).a(new n[]{getPrimaryConditionClause(model)}).a(wrapper) > 0;
  }

  @Override
  public final void bindToContentValues(ContentValues values, ServiceSubscriptionInfo model) {
    // Only the full set adds _id; the insert set leaves it out so SQLite assigns the key.
    values.put(ServiceSubscriptionInfo_Table._id.e(), model.get_id());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(f_2 statement, ServiceSubscriptionInfo model) {
    // _id takes slot 1 and the rest start after it; with start 1, subscriptionFlag lands at 2 and
    // weixinFlag at 11, matching the 11 placeholders of the compiled query.
    statement.a(1, model.get_id());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ServiceSubscriptionInfo model) {
    values.put(ServiceSubscriptionInfo_Table.subscriptionFlag.e(), model.getSubscriptionFlag());
    values.put(ServiceSubscriptionInfo_Table.vipFlag.e(), model.getVipFlag());
    values.put(ServiceSubscriptionInfo_Table.periodFeeType.e(), model.getPeriodFeeType());
    values.put(ServiceSubscriptionInfo_Table.isVip.e(), model.getIsVip());
    // A null Date is never passed to the converter; an explicit null is put instead, so an update
    // clears the stored value.
    Long refvipBeginTime = model.getVipBeginTime() != null ? global_typeConverterDateConverter.a(model.getVipBeginTime()) : null;
    if (refvipBeginTime != null) {
      values.put(ServiceSubscriptionInfo_Table.vipBeginTime.e(), refvipBeginTime);
    } else {
      values.putNull(ServiceSubscriptionInfo_Table.vipBeginTime.e());
    }

    Long refvipEndTime = model.getVipEndTime() != null ? global_typeConverterDateConverter.a(model.getVipEndTime()) : null;
    if (refvipEndTime != null) {
      values.put(ServiceSubscriptionInfo_Table.vipEndTime.e(), refvipEndTime);
    } else {
      values.putNull(ServiceSubscriptionInfo_Table.vipEndTime.e());
    }

    if (model.getVipProductName() != null) {
      values.put(ServiceSubscriptionInfo_Table.vipProductName.e(), model.getVipProductName());
    } else {
      values.putNull(ServiceSubscriptionInfo_Table.vipProductName.e());
    }

    if (model.getInhospitalState() != null) {
      values.put(ServiceSubscriptionInfo_Table.inhospitalState.e(), model.getInhospitalState());
    } else {
      values.putNull(ServiceSubscriptionInfo_Table.inhospitalState.e());
    }

    if (model.getOutPatientFlag() != null) {
      values.put(ServiceSubscriptionInfo_Table.outPatientFlag.e(), model.getOutPatientFlag());
    } else {
      values.putNull(ServiceSubscriptionInfo_Table.outPatientFlag.e());
    }

    values.put(ServiceSubscriptionInfo_Table.weixinFlag.e(), model.getWeixinFlag());
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, ServiceSubscriptionInfo model, int start) {
    // Slots are relative to start: with start 0, subscriptionFlag is 1 and weixinFlag is 10,
    // following the column list of the insert query.
    statement.a(1 + start, model.getSubscriptionFlag());
    statement.a(2 + start, model.getVipFlag());
    statement.a(3 + start, model.getPeriodFeeType());
    statement.a(4 + start, model.getIsVip());
    Long refvipBeginTime = model.getVipBeginTime() != null ? global_typeConverterDateConverter.a(model.getVipBeginTime()) : null;
    if (refvipBeginTime != null) {
      statement.a(5 + start, refvipBeginTime.longValue());
    } else {
      // The one-argument call is used wherever the value is null.
      statement.a(5 + start);
    }

    Long refvipEndTime = model.getVipEndTime() != null ? global_typeConverterDateConverter.a(model.getVipEndTime()) : null;
    if (refvipEndTime != null) {
      statement.a(6 + start, refvipEndTime.longValue());
    } else {
      statement.a(6 + start);
    }

    if (model.getVipProductName() != null) {
      statement.a(7 + start, model.getVipProductName());
    } else {
      statement.a(7 + start);
    }

    if (model.getInhospitalState() != null) {
      statement.a(8 + start, model.getInhospitalState());
    } else {
      statement.a(8 + start);
    }

    if (model.getOutPatientFlag() != null) {
      statement.a(9 + start, model.getOutPatientFlag());
    } else {
      statement.a(9 + start);
    }

    statement.a(10 + start, model.getWeixinFlag());
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ServiceSubscriptionInfo model) {
    // A missing column (-1) or SQL NULL resets the field to 0 or null, so a reused model never
    // keeps a value from an earlier row.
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
      // Assigned directly because isVip has no setter named after the column.
      model.isVip = cursor.getInt(indexIsVip);
    } else {
      model.isVip = 0;
    }

    int indexVipBeginTime = cursor.getColumnIndex("vipBeginTime");
    if (indexVipBeginTime != -1 && !cursor.isNull(indexVipBeginTime)) {
      model.setVipBeginTime(global_typeConverterDateConverter.a(cursor.getLong(indexVipBeginTime)));
    } else {
      model.setVipBeginTime(null);
    }

    int indexVipEndTime = cursor.getColumnIndex("vipEndTime");
    if (indexVipEndTime != -1 && !cursor.isNull(indexVipEndTime)) {
      model.setVipEndTime(global_typeConverterDateConverter.a(cursor.getLong(indexVipEndTime)));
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
  public final e_2 getPrimaryConditionClause(ServiceSubscriptionInfo model) {
    // Rows are identified by _id alone.
    e_2 clause = e_2.h();
    clause.b(ServiceSubscriptionInfo_Table._id.b(model.get_id()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out _id so AUTOINCREMENT assigns it; the compiled query below includes it and expects
    // it bound at slot 1.
    return "INSERT INTO `ServiceSubscriptionInfo`(`subscriptionFlag`,`vipFlag`,`periodFeeType`,`isVip`,`vipBeginTime`,`vipEndTime`,`vipProductName`,`inhospitalState`,`outPatientFlag`,`weixinFlag`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ServiceSubscriptionInfo`(`_id`,`subscriptionFlag`,`vipFlag`,`periodFeeType`,`isVip`,`vipBeginTime`,`vipEndTime`,`vipProductName`,`inhospitalState`,`outPatientFlag`,`weixinFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Dates are stored as INTEGER via the Date converter; any column change here must also change
    // the binders and cursor loading.
    return "CREATE TABLE IF NOT EXISTS `ServiceSubscriptionInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`subscriptionFlag` INTEGER,`vipFlag` INTEGER,`periodFeeType` INTEGER,`isVip` INTEGER,`vipBeginTime` INTEGER,`vipEndTime` INTEGER,`vipProductName` TEXT,`inhospitalState` TEXT,`outPatientFlag` TEXT,`weixinFlag` INTEGER);";
  }

  @Override
  public final ServiceSubscriptionInfo newInstance() {
    return new ServiceSubscriptionInfo();
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return ServiceSubscriptionInfo_Table.getProperty(columnName);
  }

  @Override
  public final com.raizlabs.android.dbflow.d.a.a.c_2[] getAllColumnProperties() {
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

  @Override
  public final Number getAutoIncrementingId(ServiceSubscriptionInfo model) {
    return model.get_id();
  }

  @Override
  public final void updateAutoIncrement(ServiceSubscriptionInfo model, Number id) {
    // Writes the key SQLite assigned back into the model after an insert, so the exists check
    // afterwards sees a positive _id.
    model.set_id(id.longValue());
  }
}
