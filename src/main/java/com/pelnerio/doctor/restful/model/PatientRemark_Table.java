/*
 * Maps the column names of the PatientRemark table to DBFlow property objects that are used to
 * build queries against it. The four static properties are shared constants.
 * getAllColumnProperties lists them in column order, and getProperty resolves a name to one of
 * them. PROPERTY_CONVERTER lets a DBFlow content provider do the same lookup by name.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class PatientRemark_Table {

    /**
     * Delegates to getProperty, so an unknown name raises the same IllegalArgumentException here
     * too.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String s) {
            return PatientRemark_Table.getProperty(s);
        }

    };
    public static final Property<Integer> remarkId = new Property<>(PatientRemark.class, "remarkId");
    public static final Property<String> remark = new Property<>(PatientRemark.class, "remark");
    public static final Property<Date> createTime = new Property<>(PatientRemark.class, "createTime");
    public static final LongProperty patientId = new LongProperty(PatientRemark.class, "patientId");

    public static final IProperty[] getAllColumnProperties(){
        return new IProperty[]{remarkId,remark,createTime,patientId};
    }

    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded adds backticks when they are absent, so both remarkId and `remarkId` reach
        // the first case.
        final String columnName_table = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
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
            // Names from another table, or with different letter case, end up here because the
            // match is exact.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
