/*
 * Holds the column property objects for PatientInHospitalSimpleInfo and resolves column names to
 * them. The adapter uses these properties for ContentValues keys, for the primary-key condition
 * and for name lookup. PROPERTY_CONVERTER exposes the same lookup to a content provider.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class PatientInHospitalSimpleInfo_Table {
    /**
     * Goes through getProperty, so an unknown name raises the same IllegalArgumentException.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String s) {
            return PatientInHospitalSimpleInfo_Table.getProperty(s);
        }
    };
    public static final Property<String> id = new Property<>(PatientInHospitalSimpleInfo.class, "id");
    public static final LongProperty patientId = new LongProperty(PatientInHospitalSimpleInfo.class, "patientId");
    /**
     * Typed as Date for queries; the adapter turns the value into a long when it stores it.
     */
    public static final Property<Date> inhospitalDate = new Property<>(PatientInHospitalSimpleInfo.class, "inhospitalDate");
    public static final IntProperty inhospitalDeptId = new IntProperty(PatientInHospitalSimpleInfo.class, "inhospitalDeptId");
    public static final Property<String> inhospitalDeptName = new Property<>(PatientInHospitalSimpleInfo.class, "inhospitalDeptName");
    public static final Property<String> inhospitalWard = new Property<>(PatientInHospitalSimpleInfo.class, "inhospitalWard");

    /**
     * Order matches the insert column order in the adapter. A new array is built on each call, so
     * callers cannot change a shared one.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, patientId, inhospitalDate, inhospitalDeptId, inhospitalDeptName, inhospitalWard};
    }

    public static BaseProperty getProperty(String str) {
        // The name is backtick-quoted when needed before matching, so "id" and "`id`" both give
        // id; the match is case-sensitive, so "ID" falls to the exception.
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(str)) {
            case "`id`":
                return id;
            case "`patientId`":
                return patientId;
            case "`inhospitalDate`":
                return inhospitalDate;
            case "`inhospitalDeptId`":
                return inhospitalDeptId;
            case "`inhospitalDeptName`":
                return inhospitalDeptName;
            case "`inhospitalWard`":
                return inhospitalWard;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
