/*
 * Declares one static column descriptor for each column of the ServiceSubscriptionInfo table, used
 * to build typed query conditions such as the adapter's _id equality clause. getProperty resolves
 * a column name to its descriptor, and PROPERTY_CONVERTER exposes that same lookup to DBFlow
 * content providers. The eleven descriptors match the columns in the adapter's creation query;
 * patientUserId has none.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class ServiceSubscriptionInfo_Table {
    /**
     * Delegates to getProperty, so an unknown column name throws the same
     * IllegalArgumentException.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String columnName) {
            return ServiceSubscriptionInfo_Table.getProperty(columnName);
        }
    };
    public static final Property<Date> vipBeginTime = new Property(ServiceSubscriptionInfo.class, "vipBeginTime");
    public static final LongProperty _id = new LongProperty(ServiceSubscriptionInfo.class, "_id");
    public static final IntProperty subscriptionFlag = new IntProperty(ServiceSubscriptionInfo.class, "subscriptionFlag");
    public static final IntProperty vipFlag = new IntProperty(ServiceSubscriptionInfo.class, "vipFlag");
    public static final IntProperty periodFeeType = new IntProperty(ServiceSubscriptionInfo.class, "periodFeeType");
    public static final IntProperty isVip = new IntProperty(ServiceSubscriptionInfo.class, "isVip");
    public static final Property<Date> vipEndTime = new Property(ServiceSubscriptionInfo.class, "vipEndTime");
    public static final Property<String> vipProductName = new Property(ServiceSubscriptionInfo.class, "vipProductName");
    public static final Property<String> inhospitalState = new Property(ServiceSubscriptionInfo.class, "inhospitalState");
    public static final Property<String> outPatientFlag = new Property(ServiceSubscriptionInfo.class, "outPatientFlag");
    public static final IntProperty weixinFlag = new IntProperty(ServiceSubscriptionInfo.class, "weixinFlag");

    /**
     * Builds a new array on each call. The order matches the compiled insert query: _id first,
     * then the ten data columns.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{_id, subscriptionFlag, vipFlag, periodFeeType, isVip, vipBeginTime, vipEndTime, vipProductName, inhospitalState, outPatientFlag, weixinFlag};
    }

    /**
     * quoteIfNeeded wraps a bare name in backticks, so vipFlag and `vipFlag` resolve to the same
     * descriptor. Matching is case-sensitive, so VIPFLAG falls to the default branch and throws.
     */
    public static BaseProperty getProperty(String columnName) {
        // column names are matched in their quoted form
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName)) {
            case "`_id`":
                return _id;
            case "`subscriptionFlag`":
                return subscriptionFlag;
            case "`vipFlag`":
                return vipFlag;
            case "`periodFeeType`":
                return periodFeeType;
            case "`isVip`":
                return isVip;
            case "`vipBeginTime`":
                return vipBeginTime;
            case "`vipEndTime`":
                return vipEndTime;
            case "`vipProductName`":
                return vipProductName;
            case "`inhospitalState`":
                return inhospitalState;
            case "`outPatientFlag`":
                return outPatientFlag;
            case "`weixinFlag`":
                return weixinFlag;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
