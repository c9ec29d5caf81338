/*
 * Maps PingInfo objects to and from the PingInfo SQLite table for DBFlow: it supplies the creation
 * and insert SQL, binds model fields to ContentValues or statement placeholders, rebuilds models
 * from a Cursor and checks existence by primary key. Each write path binds the twelve data columns
 * in one fixed order, with _id either left to the database (insert forms) or bound first (full
 * forms), so the placeholder order in the SQL strings must match the bind order. Date fields pass
 * through a shared DateConverter, and userRole is stored by enum name.
 */
package com.pelnerio.doctor.restful.been;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import java.util.Date;

public final class PingInfo_Adapter extends ModelAdapter<PingInfo> {
  /**
   * Fetched once from the holder; every Date field is written through getDBValue and read through
   * getModelValue, so a change here affects beginTime, endTime and uploadTime together.
   */
  private final DateConverter typeConverterDate;

  public PingInfo_Adapter( DatabaseHolder databaseHolder) {
    typeConverterDate = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<PingInfo> getModelClass() {
    return PingInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`PingInfo`";
  }

  /**
   * Receives the row id the database assigned after an insert, narrows it with longValue() and
   * stores it as the model's _id.
   */
  @Override
  public final void updateAutoIncrement(PingInfo model, Number id) {
    model.set_id(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(PingInfo model) {
    return model.get_id();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  /**
   * Binds every column except _id, so an insert through these values lets SQLite choose the key;
   * null String fields become SQL NULL through putNull.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, PingInfo model) {

    if (model.getDayFlag() != null) {
      contentValues.put("`dayFlag`", model.getDayFlag());
    } else {
      contentValues.putNull("`dayFlag`");
    }

    if (model.getLuid() != null) {
      contentValues.put("`luid`", model.getLuid());
    } else {
      contentValues.putNull("`luid`");
    }

    // userId, businessId, productId and usageDuration are written with no null check, unlike the
    // String and Date fields.
    contentValues.put("`userId`", model.getUserId());

    // The role is stored as its constant name and read back with UserRole.valueOf, so renaming a
    // UserRole constant makes rows saved under the old name fail to load.
    String refuserRole = null;
    if (model.getUserRole() != null) {
      refuserRole = model.getUserRole().name();
    }
    if (refuserRole != null) {
      contentValues.put("`userRole`", refuserRole);
    } else {
      contentValues.putNull("`userRole`");
    }

    contentValues.put("`businessId`", model.getBusinessId());

    contentValues.put("`productId`", model.getProductId());

    if (model.getAppVersion() != null) {
      contentValues.put("`appVersion`", model.getAppVersion());
    } else {
      contentValues.putNull("`appVersion`");
    }

    if (model.getLocation() != null) {
      contentValues.put("`location`", model.getLocation());
    } else {
      contentValues.putNull("`location`");
    }

    contentValues.put("`usageDuration`", model.getUsageDuration());

    // The converter is called only for a non-null Date; a null date or a null converted value both
    // end up as a NULL column.
    Long refbeginTime = null;
    if (model.getBeginTime() != null) {
      refbeginTime = typeConverterDate.getDBValue(model.getBeginTime());
    }
    if (refbeginTime != null) {
      contentValues.put("`beginTime`", refbeginTime);
    } else {
      contentValues.putNull("`beginTime`");
    }

    Long refendTime = null;
    if (model.getEndTime() != null) {
      refendTime = typeConverterDate.getDBValue(model.getEndTime());
    }
    if (refendTime != null) {
      contentValues.put("`endTime`", refendTime);
    } else {
      contentValues.putNull("`endTime`");
    }

    Long refuploadTime = null;
    if (model.getUploadTime() != null) {
      refuploadTime = typeConverterDate.getDBValue(model.getUploadTime());
    }
    if (refuploadTime != null) {
      contentValues.put("`uploadTime`", refuploadTime);
    } else {
      contentValues.putNull("`uploadTime`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, PingInfo model) {
    // Adds _id to the insert values so these values also name the existing row's key.
    contentValues.put("`_id`", model.get_id());
    bindToInsertValues(contentValues, model);
  }

  /**
   * Slots are offset by start: with start 0, dayFlag goes to slot 1 and uploadTime to slot 12,
   * matching getInsertStatementQuery; with start 1 they shift to slots 2 through 13.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, PingInfo model, int start) {
    if (model.getDayFlag() != null) {
      databaseStatement.bindString(start + 1, model.getDayFlag());
    } else {
      databaseStatement.bindNull(start + 1);
    }

    if (model.getLuid() != null) {
      databaseStatement.bindString(start + 2, model.getLuid());
    } else {
      databaseStatement.bindNull(start + 2);
    }

    databaseStatement.bindLong(start + 3, model.getUserId());

    String refuserRole = null;
    if (model.getUserRole() != null) {
      refuserRole = model.getUserRole().name();
    }
    if (refuserRole != null) {
      databaseStatement.bindString(start + 4, refuserRole);
    } else {
      databaseStatement.bindNull(start + 4);
    }

    databaseStatement.bindLong(start + 5, model.getBusinessId());

    databaseStatement.bindLong(start + 6, model.getProductId());

    if (model.getAppVersion() != null) {
      databaseStatement.bindString(start + 7, model.getAppVersion());
    } else {
      databaseStatement.bindNull(start + 7);
    }

    if (model.getLocation() != null) {
      databaseStatement.bindString(start + 8, model.getLocation());
    } else {
      databaseStatement.bindNull(start + 8);
    }

    databaseStatement.bindLong(start + 9, model.getUsageDuration());

    Long refbeginTime = null;
    if (model.getBeginTime() != null) {
      refbeginTime = typeConverterDate.getDBValue(model.getBeginTime());
    }
    if (refbeginTime != null) {
      databaseStatement.bindLong(start + 10, refbeginTime);
    } else {
      databaseStatement.bindNull(start + 10);
    }

    Long refendTime = null;
    if (model.getEndTime() != null) {
      refendTime = typeConverterDate.getDBValue(model.getEndTime());
    }
    if (refendTime != null) {
      databaseStatement.bindLong(start + 11, refendTime);
    } else {
      databaseStatement.bindNull(start + 11);
    }

    Long refuploadTime = null;
    if (model.getUploadTime() != null) {
      refuploadTime = typeConverterDate.getDBValue(model.getUploadTime());
    }
    if (refuploadTime != null) {
      databaseStatement.bindLong(start + 12, refuploadTime);
    } else {
      databaseStatement.bindNull(start + 12);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, PingInfo model) {
    // _id fills slot 1, so the other fields are bound with start 1 into slots 2 to 13 of the
    // thirteen placeholders in getCompiledStatementQuery.
    databaseStatement.bindLong(1, model.get_id());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Column order must stay in step with bindToInsertStatement, since values are bound by
    // position, not by name.
    return "INSERT INTO `PingInfo`(`dayFlag`,`luid`,`userId`,`userRole`,`businessId`,`productId`,`appVersion`,`location`,`usageDuration`,`beginTime`,`endTime`,`uploadTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PingInfo`(`_id`,`dayFlag`,`luid`,`userId`,`userRole`,`businessId`,`productId`,`appVersion`,`location`,`usageDuration`,`beginTime`,`endTime`,`uploadTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Date columns are INTEGER because they hold the converter's Long values.
    return "CREATE TABLE IF NOT EXISTS `PingInfo`(`_id` INTEGER,`dayFlag` TEXT,`luid` TEXT,`userId` INTEGER,`userRole` null,`businessId` INTEGER,`productId` INTEGER,`appVersion` TEXT,`location` TEXT,`usageDuration` INTEGER,`beginTime` INTEGER,`endTime` INTEGER,`uploadTime` INTEGER, PRIMARY KEY(`_id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, PingInfo model) {
   
    // Columns are looked up by name, so a cursor from a narrower query still loads: a missing
    // column (index -1) or a NULL leaves numbers at 0 and objects at null.
    int index_id = cursor.getColumnIndex("_id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.set_id(cursor.getLong(index_id));
    } else {
      model.set_id(0);
    }
 
    int index_dayFlag = cursor.getColumnIndex("dayFlag");
    if(index_dayFlag != -1 && !cursor.isNull(index_dayFlag)) {
      model.setDayFlag(cursor.getString(index_dayFlag));
    } else {
      model.setDayFlag(null);
    }
 
    int index_luid = cursor.getColumnIndex("luid");
    if(index_luid != -1 && !cursor.isNull(index_luid)) {
      model.setLuid(cursor.getString(index_luid));
    } else {
      model.setLuid(null);
    }
 
    int index_userId = cursor.getColumnIndex("userId");
    if(index_userId != -1 && !cursor.isNull(index_userId)) {
      model.setUserId(cursor.getLong(index_userId));
    } else {
      model.setUserId(0);
    }
 
    int index_userRole = cursor.getColumnIndex("userRole");
    if(index_userRole != -1 && !cursor.isNull(index_userRole)) {
      // valueOf throws IllegalArgumentException when the stored text matches no UserRole constant
      // name.
      model.setUserRole(UserRole.valueOf(cursor.getString(index_userRole)));
    } else {
      model.setUserRole(null);
    }
 
    int index_businessId = cursor.getColumnIndex("businessId");
    if(index_businessId != -1 && !cursor.isNull(index_businessId)) {
      // businessId and productId are read with getInt, while userId and usageDuration use getLong,
      // matching the IntProperty and LongProperty types in PingInfo_Table.
      model.setBusinessId(cursor.getInt(index_businessId));
    } else {
      model.setBusinessId(0);
    }
 
    int index_productId = cursor.getColumnIndex("productId");
    if(index_productId != -1 && !cursor.isNull(index_productId)) {
      model.setProductId(cursor.getInt(index_productId));
    } else {
      model.setProductId(0);
    }
 
    int index_appVersion = cursor.getColumnIndex("appVersion");
    if(index_appVersion != -1 && !cursor.isNull(index_appVersion)) {
      model.setAppVersion(cursor.getString(index_appVersion));
    } else {
      model.setAppVersion(null);
    }
 
    int index_location = cursor.getColumnIndex("location");
    if(index_location != -1 && !cursor.isNull(index_location)) {
      model.setLocation(cursor.getString(index_location));
    } else {
      model.setLocation(null);
    }
 
    int index_usageDuration = cursor.getColumnIndex("usageDuration");
    if(index_usageDuration != -1 && !cursor.isNull(index_usageDuration)) {
      model.setUsageDuration(cursor.getLong(index_usageDuration));
    } else {
      model.setUsageDuration(0);
    }
 
    int index_beginTime = cursor.getColumnIndex("beginTime");
    if(index_beginTime != -1 && !cursor.isNull(index_beginTime)) {
      // The stored Long is turned back into a Date by the same converter that wrote it.
      model.setBeginTime(typeConverterDate.getModelValue(cursor.getLong(index_beginTime)));
    } else {
      model.setBeginTime(null);
    }
 
    int index_endTime = cursor.getColumnIndex("endTime");
    if(index_endTime != -1 && !cursor.isNull(index_endTime)) {
      model.setEndTime(typeConverterDate.getModelValue(cursor.getLong(index_endTime)));
    } else {
      model.setEndTime(null);
    }
 
    int index_uploadTime = cursor.getColumnIndex("uploadTime");
    if(index_uploadTime != -1 && !cursor.isNull(index_uploadTime)) {
      model.setUploadTime(typeConverterDate.getModelValue(cursor.getLong(index_uploadTime)));
    } else {
      model.setUploadTime(null);
    }
 
  }

  @Override
  public final boolean exists(PingInfo model) {
        // A model whose _id is 0 or less counts as absent without a query, which is also the value
        // loadFromCursor sets for a missing _id; otherwise a COUNT over the key clause decides, so
        // id 5 exists only if a row with _id = 5 is present.
        return model.get_id()>0 && new Select(Method.count()).from(PingInfo.class).where(getPrimaryConditionClause(model)).count()>0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(PingInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
  clause.and(PingInfo_Table._id.eq(model.get_id()));
    return clause;
  }

  @Override
  public final PingInfo newInstance() {
    return new PingInfo();
  }

  @Override
  public final BaseProperty getProperty( String name) {
    // Delegates to the table class, which throws IllegalArgumentException for any name outside its
    // thirteen columns.
    return PingInfo_Table.getProperty(name);
  }
}
