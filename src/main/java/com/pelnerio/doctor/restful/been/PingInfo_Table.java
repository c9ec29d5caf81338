/*
 * Declares one typed DBFlow property per PingInfo column, used to build conditions such as
 * _id.eq(id) in the adapter's key clause, and resolves a column name back to its property.
 * getProperty serves both the adapter's getProperty and PROPERTY_CONVERTER, so both accept the
 * same thirteen names and reject any others the same way.
 */
package com.pelnerio.doctor.restful.been;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class PingInfo_Table {
  /**
   * Lets BaseContentProvider turn a column name into an IProperty; an unknown name throws just as
   * getProperty does.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName( String name) {
      return getProperty(name);
    }
  };
  public static final LongProperty _id = new LongProperty(PingInfo.class, "_id");

  public static final Property<String> dayFlag = new Property<>(PingInfo.class, "dayFlag");

  public static final Property<String> luid = new Property<>(PingInfo.class, "luid");

  public static final LongProperty userId = new LongProperty(PingInfo.class, "userId");

  /**
   * Typed by the enum, although the adapter stores the constant's name as text.
   */
  public static final Property<UserRole> userRole = new Property<>(PingInfo.class, "userRole");

  public static final IntProperty businessId = new IntProperty(PingInfo.class, "businessId");

  public static final IntProperty productId = new IntProperty(PingInfo.class, "productId");

  public static final Property<String> appVersion = new Property<>(PingInfo.class, "appVersion");

  public static final Property<String> location = new Property<>(PingInfo.class, "location");

  public static final LongProperty usageDuration = new LongProperty(PingInfo.class, "usageDuration");

  /**
   * Declared as Date although the column is INTEGER; the adapter converts between the two through
   * its DateConverter.
   */
  public static final Property<Date> beginTime = new Property<>(PingInfo.class, "beginTime");

  public static final Property<Date> endTime = new Property<>(PingInfo.class, "endTime");

  public static final Property<Date> uploadTime = new Property<>(PingInfo.class, "uploadTime");

  public static BaseProperty getProperty(String columnName) {
    // The name is quoted before matching, so the cases compare against backtick-wrapped names;
    // String switch matching is case-sensitive, so userid does not resolve to userId.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
    case "`_id`":
      return _id;
    case "`dayFlag`":
      return dayFlag;
    case "`luid`":
      return luid;
    case "`userId`":
      return userId;
    case "`userRole`":
      return userRole;
    case "`businessId`":
      return businessId;
    case "`productId`":
      return productId;
    case "`appVersion`":
      return appVersion;
    case "`location`":
      return location;
    case "`usageDuration`":
      return usageDuration;
    case "`beginTime`":
      return beginTime;
    case "`endTime`":
      return endTime;
    case "`uploadTime`":
      return uploadTime;
    default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
