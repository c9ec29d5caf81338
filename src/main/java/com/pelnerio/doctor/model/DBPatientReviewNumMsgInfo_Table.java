/*
 * Declares the column properties of the `DBPatientReviewNumMsgInfo` table and resolves column
 * names to them. userId is a LongProperty and the four counters are IntProperty. The adapter and
 * PROPERTY_CONVERTER both go through getProperty.
 */
package com.pelnerio.doctor.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;

public final class DBPatientReviewNumMsgInfo_Table {
    public static final LongProperty userId = new LongProperty(DBPatientReviewNumMsgInfo.class, "userId");
    public static final IntProperty waitAlert = new IntProperty(DBPatientReviewNumMsgInfo.class, "waitAlert");
    public static final IntProperty appointing = new IntProperty(DBPatientReviewNumMsgInfo.class, "appointing");
    public static final IntProperty appointment = new IntProperty(DBPatientReviewNumMsgInfo.class, "appointment");
    public static final IntProperty expire = new IntProperty(DBPatientReviewNumMsgInfo.class, "expire");
    /**
     * Delegates to getProperty, so an unknown name throws the same exception.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String name) {
            return DBPatientReviewNumMsgInfo_Table.getProperty(name);
        }
    };

    /**
     * Returns a new array on each call, in the table's column order.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{userId, waitAlert, appointing, appointment, expire};
    }

    public static BaseProperty getProperty(String columnName) {
        // Names are first backtick-quoted when not already, so "expire" and "`expire`" both match.
        // Any other name, matched case-sensitively, reaches default and throws
        // IllegalArgumentException.
        String s = QueryBuilder.quoteIfNeeded(columnName);
        switch (s) {
            case "`userId`":
                return userId;
            case "`waitAlert`":
                return waitAlert;
            case "`appointing`":
                return appointing;
            case "`appointment`":
                return appointment;
            case "`expire`":
                return expire;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }

    }
}
