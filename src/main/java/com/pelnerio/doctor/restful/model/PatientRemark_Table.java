package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

/**
 * Name lookup for the four columns. Unknown names are never returned as null; they always end in
 * the exception below.
 */
public final class PatientRemark_Table {

    /**
     * Delegates to getProperty, so an unknown name throws IllegalArgumentException here too.
     */
    public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
        @Override
        public c_2 fromName(String s) {
            return PatientRemark_Table.getProperty(s);
        }

    };
    public static final f_2<Integer> remarkId = new f_2<>(PatientRemark.class, "remarkId");
    public static final f_2<String> remark = new f_2<>(PatientRemark.class, "remark");
    public static final f_2<Date> createTime = new f_2<>(PatientRemark.class, "createTime");
    public static final e_2 patientId = new e_2(PatientRemark.class, "patientId");

    /**
     * Builds a new array on each call, in the order remarkId, remark, createTime, patientId.
     */
    public static final c_2[] getAllColumnProperties(){
        return new c_2[]{remarkId,remark,createTime,patientId};
    }

    public static a_2 getProperty(String columnName) {
        final String columnName_table = com.raizlabs.android.dbflow.d.c_2.b(columnName);
        // Only backtick-quoted names match. Any other string from the call above, quoted or not,
        // falls to default and throws.
        switch (columnName_table) {
            case "`remarkId`": {
                return remarkId;
            }
            case "`remark`": {
                return remark;
            }
            case "`createTime`": {
                return createTime;
            }
            case "`patientId`": {
                return patientId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
