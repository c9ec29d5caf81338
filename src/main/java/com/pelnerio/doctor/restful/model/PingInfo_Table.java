/*
 * Declares typed column handles for the PingInfo table, which the adapter and DBFlow query
 * builders use to name columns in SQL. getAllColumnProperties lists them in table order.
 * getProperty, which PROPERTY_CONVERTER also calls, turns a column name back into its handle.
 */
package com.pelnerio.doctor.restful.model;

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
     * The fields are declared alphabetically rather than in column order. Only
     * getAllColumnProperties and the adapter's SQL strings define the column order.
     */
    public static final Property<String> appVersion = new Property(PingInfo.class, "appVersion");
    public static final Property<Date> beginTime = new Property(PingInfo.class, "beginTime");
    public static final IntProperty businessId = new IntProperty(PingInfo.class, "businessId");
    public static final Property<String> dayFlag = new Property(PingInfo.class, "dayFlag");
    public static final Property<Date> endTime = new Property(PingInfo.class, "endTime");
    public static final LongProperty _id = new LongProperty(PingInfo.class, "_id");
    public static final Property<String> location = new Property(PingInfo.class, "location");
    public static final Property<String> luid = new Property(PingInfo.class, "luid");
    public static final IntProperty productId = new IntProperty(PingInfo.class, "productId");
    /**
     * Content-provider lookups resolve names through getProperty, so an unknown name throws here
     * as well.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public final IProperty fromName(String s) {
            return PingInfo_Table.getProperty(s);
        }
    };
    public static final Property<Date> uploadTime = new Property(PingInfo.class, "uploadTime");
    public static final LongProperty usageDuration = new LongProperty(PingInfo.class, "usageDuration");
    public static final LongProperty userId = new LongProperty(PingInfo.class, "userId");
    public static final Property<UserRole> userRole = new Property(PingInfo.class, "userRole");

    /**
     * A new array is built on every call, starting with `_id`, in the same order as the creation
     * query and the compiled insert.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{_id, dayFlag, luid, userId, userRole, businessId, productId, appVersion, location, usageDuration, beginTime, endTime, uploadTime};
    }

    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "luid" and "`luid`" both match the luid
        // case. Matching is by exact text after quoting. Any name not in the table throws
        // IllegalArgumentException instead of returning null.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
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
