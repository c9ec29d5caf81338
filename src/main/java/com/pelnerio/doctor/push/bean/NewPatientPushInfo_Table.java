/*
 * Declares the DBFlow properties for the two columns of NewPatientPushInfo and maps column names
 * to them for queries and content providers.
 */
package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class NewPatientPushInfo_Table {
    /**
     * Delegates to getProperty, so an unknown name throws the same exception.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String columnName) {
            return NewPatientPushInfo_Table.getProperty(columnName);
        }
    };
    public static final LongProperty userId = new LongProperty(NewPatientPushInfo.class, "userId");
    /**
     * Typed as Date for queries, while the stored column is INTEGER and is filled through the
     * adapter's DateConverter.
     */
    public static final Property<Date> receiveTime = new Property<>(NewPatientPushInfo.class, "receiveTime");

    public static final IProperty[] getAllColumnProperties() {
        // Returns a new array on each call, key first: userId, receiveTime.
        return new IProperty[]{userId, receiveTime};
    }

    public static BaseProperty getProperty(String columnName) {
        // Quotes the name if needed, so "userId" and "`userId`" both match; any other name throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`userId`":
                return userId;
            case "`receiveTime`":
                return receiveTime;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
