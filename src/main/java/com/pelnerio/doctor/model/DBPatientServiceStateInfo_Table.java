package com.pelnerio.doctor.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.d_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

/**
 * Column properties for DBPatientServiceStateInfo, one per column, named as in the table's
 * creation query.
 */
public final class DBPatientServiceStateInfo_Table {
    public static final BaseContentProvider.a_2 PROPERTY_CONVERTER;
    public static final e_2 patientId;
    public static final f_2<DBPatientServiceStateInfo.State> state;
    public static final f_2<String> message;
    public static final f_2<String> productApplyId;
    public static final f_2<DBPatientServiceStateInfo.ProductType> productType;
    public static final d_2 productId;
    static {
        // Delegates to getProperty, so an unknown column name throws the same
        // IllegalArgumentException.
        PROPERTY_CONVERTER = new BaseContentProvider.a_2() { 
            public c_2 fromName(String columnName) {
                return getProperty(columnName);
            }
        };
        patientId = new e_2(DBPatientServiceStateInfo.class, "patientId");
        state = new f_2<>(DBPatientServiceStateInfo.class, "state");
        message = new f_2<>(DBPatientServiceStateInfo.class, "message");
        productApplyId = new f_2<>(DBPatientServiceStateInfo.class, "productApplyId");
        productType = new f_2<>(DBPatientServiceStateInfo.class, "productType");
        productId = new d_2(DBPatientServiceStateInfo.class, "productId");
    }

    /**
     * Builds a new array on each call, in the same order as the INSERT column list.
     */
    public static final c_2[] getAllColumnProperties() {
        return new c_2[]{patientId, state, message, productApplyId, productType, productId};
    }

    /**
     * Cases are backtick-quoted column names. Any other result is rejected with
     * IllegalArgumentException.
     */
    public static a_2 getProperty(String columnName) {
        switch(com.raizlabs.android.dbflow.d.c_2.b(columnName)) {
            case "`patientId`":
                return patientId;
            case "`state`":
                return state;
            case "`message`":
                return message;
            case "`productApplyId`":
                return productApplyId;
            case "`productType`":
                return productType;
            case "`productId`":
                return productId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
        }
    }
}
