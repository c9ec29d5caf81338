/*
 * Column descriptors for the ServiceSubscriptionInfo table, one per column, used to build typed
 * queries such as the _id comparison in the container adapter. getProperty resolves a column name
 * to its descriptor, and PROPERTY_CONVERTER exposes that same lookup to DBFlow's content-provider
 * support.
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

public final class ServiceSubscriptionInfo_Table {
    /**
     * Delegates to getProperty, so an unknown name passed through the converter throws the same
     * IllegalArgumentException.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String s) {
            return ServiceSubscriptionInfo_Table.getProperty(s);
        }
    };

    /**
     * Primary Key
     */
    public static final LongProperty _id = new LongProperty(ServiceSubscriptionInfo.class, "_id");

    /**
     * The three flag and fee-type columns are IntProperty, matching the int entries that the
     * container registers for them.
     */
    public static final IntProperty subscriptionFlag = new IntProperty(ServiceSubscriptionInfo.class, "subscriptionFlag");

    public static final IntProperty vipFlag = new IntProperty(ServiceSubscriptionInfo.class, "vipFlag");

    public static final IntProperty periodFeeType = new IntProperty(ServiceSubscriptionInfo.class, "periodFeeType");

    /**
     * Typed as Property<Date> even though the column stores a Long; the container's converter
     * handles the translation between the two.
     */
    public static final Property<Date> vipBeginTime = new Property<Date>(ServiceSubscriptionInfo.class, "vipBeginTime");

    public static final Property<Date> vipEndTime = new Property<Date>(ServiceSubscriptionInfo.class, "vipEndTime");

    public static final Property<String> vipProductName = new Property<String>(ServiceSubscriptionInfo.class, "vipProductName");

    /**
     * Matches quoted names only, and throws for any name that is not one of the seven columns
     * rather than returning null.
     */
    public static BaseProperty getProperty(String columnName) {
        // Because of this step, both a bare name such as vipFlag and the quoted `vipFlag` match
        // the backtick-quoted case labels.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`_id`":
                return _id;
            case "`subscriptionFlag`":
                return subscriptionFlag;
            case "`vipFlag`":
                return vipFlag;
            case "`periodFeeType`":
                return periodFeeType;
            case "`vipBeginTime`":
                return vipBeginTime;
            case "`vipEndTime`":
                return vipEndTime;
            case "`vipProductName`":
                return vipProductName;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
