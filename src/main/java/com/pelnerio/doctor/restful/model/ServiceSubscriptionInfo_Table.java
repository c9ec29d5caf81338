package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.d_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

/**
 * Static column properties for ServiceSubscriptionInfo; each name must equal the column name in
 * the adapter's creation query.
 */
public final class ServiceSubscriptionInfo_Table {
    /**
     * Lets the content provider resolve a column name to its property through getProperty.
     */
    public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
        public c_2 fromName(String columnName) {
            return ServiceSubscriptionInfo_Table.getProperty(columnName);
        }
    };
    public static final f_2<Date> vipBeginTime = new f_2(ServiceSubscriptionInfo.class, "vipBeginTime");
    public static final e_2 _id = new e_2(ServiceSubscriptionInfo.class, "_id");
    public static final d_2 subscriptionFlag = new d_2(ServiceSubscriptionInfo.class, "subscriptionFlag");
    public static final d_2 vipFlag = new d_2(ServiceSubscriptionInfo.class, "vipFlag");
    public static final d_2 periodFeeType = new d_2(ServiceSubscriptionInfo.class, "periodFeeType");
    public static final d_2 isVip = new d_2(ServiceSubscriptionInfo.class, "isVip");
    public static final f_2<Date> vipEndTime = new f_2(ServiceSubscriptionInfo.class, "vipEndTime");
    public static final f_2<String> vipProductName = new f_2(ServiceSubscriptionInfo.class, "vipProductName");
    public static final f_2<String> inhospitalState = new f_2(ServiceSubscriptionInfo.class, "inhospitalState");
    public static final f_2<String> outPatientFlag = new f_2(ServiceSubscriptionInfo.class, "outPatientFlag");
    public static final d_2 weixinFlag = new d_2(ServiceSubscriptionInfo.class, "weixinFlag");

    public static final c_2[] getAllColumnProperties() {
        // Same order as the columns of the adapter's compiled insert query, _id first.
        return new c_2[]{_id, subscriptionFlag, vipFlag, periodFeeType, isVip, vipBeginTime, vipEndTime, vipProductName, inhospitalState, outPatientFlag, weixinFlag};
    }

    /**
     * Any name outside this table throws IllegalArgumentException rather than returning null, so
     * callers must pass one of these eleven columns.
     */
    public static a_2 getProperty(String columnName) {
        // column names are matched in their quoted form
        switch (com.raizlabs.android.dbflow.d.c_2.b(columnName)) {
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
