package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.d_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

public final class MdtApplyStatePushInfo_Table {
    public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
        public c_2 fromName(String str) {
            return MdtApplyStatePushInfo_Table.getProperty(str);
        }
    };
    public static final e_2 _id = new e_2(MdtApplyStatePushInfo.class, "_id");
    public static final f_2<String> orderId = new f_2<>(MdtApplyStatePushInfo.class, "orderId");
    public static final d_2 state = new d_2(MdtApplyStatePushInfo.class, "state");

    /**
     * The order follows the column order of the creation query: _id, orderId, state.
     */
    public static final c_2[] getAllColumnProperties() {
        return new c_2[]{_id, orderId, state};
    }

    /**
     * Cases are backtick-quoted column names. An unknown name throws IllegalArgumentException
     * instead of returning null.
     */
    public static a_2 getProperty(String columnName) {
        switch (com.raizlabs.android.dbflow.d.c_2.b(columnName)) {
            case "`_id`":
                return _id;
            case "`orderId`":
                return orderId;
            case "`state`":
                return state;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
