package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class NewFollowupDailyPushInfo_Table {
    public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
        public c_2 fromName(String str) {
            return NewFollowupDailyPushInfo_Table.getProperty(str);
        }
    };
    public static final e_2 doctorId = new e_2(NewFollowupDailyPushInfo.class, "doctorId");
    /**
     * The property is typed Date although the column is INTEGER; the adapter converts between the
     * two.
     */
    public static final f_2<Date> dailyDate = new f_2<>(NewFollowupDailyPushInfo.class, "dailyDate");

    /**
     * The order follows the creation query: doctorId, then dailyDate.
     */
    public static final c_2[] getAllColumnProperties() {
        return new c_2[]{doctorId, dailyDate};
    }

    /**
     * Only backtick-quoted doctorId and dailyDate resolve. Any other name throws
     * IllegalArgumentException.
     */
    public static a_2 getProperty(String columnName) {
        switch (com.raizlabs.android.dbflow.d.c_2.b(columnName)) {
            case "`doctorId`":
                return doctorId;
            case "`dailyDate`":
                return dailyDate;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
