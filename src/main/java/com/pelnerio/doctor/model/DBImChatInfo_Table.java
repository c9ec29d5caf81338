/*
 * Declares one typed property for each column of the DBImChatInfo table. The adapter uses these to
 * build query conditions such as id.eq(...) and to look up columns by name. getAllColumnProperties
 * lists the sixteen columns in the same order as the adapter's insert query, and
 * PROPERTY_CONVERTER exposes the name lookup to DBFlow's content-provider support.
 */
package com.pelnerio.doctor.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.Date;

public final class DBImChatInfo_Table {
  /**
   * The primary-key column; the adapter's exists and update matching are built on this property
   * alone.
   */
  public static final LongProperty id = new LongProperty(DBImChatInfo.class, "id");

  public static final IntProperty type = new IntProperty(DBImChatInfo.class, "type");

  public static final LongProperty targetId = new LongProperty(DBImChatInfo.class, "targetId");

  /**
   * This property is typed as UserRole, but the adapter stores the enum's constant name as text.
   */
  public static final Property<UserRole> targetRole = new Property(DBImChatInfo.class, "targetRole");

  public static final Property<String> iconUrl = new Property(DBImChatInfo.class, "iconUrl");

  public static final Property<String> title = new Property(DBImChatInfo.class, "title");

  public static final Property<String> content = new Property(DBImChatInfo.class, "content");

  /**
   * This property is typed as Date, while the column holds the long produced by the adapter's
   * DateConverter.
   */
  public static final Property<Date> modifyTime = new Property(DBImChatInfo.class, "modifyTime");

  public static final LongProperty cacheIndex = new LongProperty(DBImChatInfo.class, "cacheIndex");

  public static final IntProperty unreadCount = new IntProperty(DBImChatInfo.class, "unreadCount");

  public static final IntProperty vipFlag = new IntProperty(DBImChatInfo.class, "vipFlag");

  public static final IntProperty periodFeeType = new IntProperty(DBImChatInfo.class, "periodFeeType");

  public static final Property<String> inhospitalState = new Property(DBImChatInfo.class, "inhospitalState");

  public static final Property<String> outPatientFlag = new Property(DBImChatInfo.class, "outPatientFlag");

  public static final IntProperty weixinFlag = new IntProperty(DBImChatInfo.class, "weixinFlag");

  public static final IntProperty isVip = new IntProperty(DBImChatInfo.class, "isVip");

  /**
   * Delegates to getProperty, so an unknown name throws IllegalArgumentException rather than
   * returning null.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }

  };

  /**
   * Builds a new array on each call, so a caller can change it without affecting later callers.
   * Its order matches the adapter's insert column list.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id, type, targetId, targetRole, iconUrl, title, content, modifyTime, cacheIndex, unreadCount, vipFlag, periodFeeType, inhospitalState, outPatientFlag, weixinFlag, isVip};
  }

  public static BaseProperty getProperty(String columnName) {
    // The name is quoted first, so callers may pass either id or `id`; both reach the case "`id`".
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`type`": {
        return type;
      }
      case "`targetId`": {
        return targetId;
      }
      case "`targetRole`": {
        return targetRole;
      }
      case "`iconUrl`": {
        return iconUrl;
      }
      case "`title`": {
        return title;
      }
      case "`content`": {
        return content;
      }
      case "`modifyTime`": {
        return modifyTime;
      }
      case "`cacheIndex`": {
        return cacheIndex;
      }
      case "`unreadCount`": {
        return unreadCount;
      }
      case "`vipFlag`": {
        return vipFlag;
      }
      case "`periodFeeType`": {
        return periodFeeType;
      }
      case "`inhospitalState`": {
        return inhospitalState;
      }
      case "`outPatientFlag`": {
        return outPatientFlag;
      }
      case "`weixinFlag`": {
        return weixinFlag;
      }
      case "`isVip`": {
        return isVip;
      }
      default: {
        // Any name that is not one of these sixteen columns ends up here, including a valid column
        // of a different table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
