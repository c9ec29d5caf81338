/*
 * Declares the column properties of the NewFollowupDailyPushInfo table and maps a column name to
 * its property.
 */
package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class NewFollowupDailyPushInfo_Table {
    /**
     * Lets a content provider resolve column names through getProperty.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String str) {
            return NewFollowupDailyPushInfo_Table.getProperty(str);
        }
    };
    public static final LongProperty doctorId = new LongProperty(NewFollowupDailyPushInfo.class, "doctorId");
    /**
     * Typed as Date at the model level, while the adapter's converter stores it in an INTEGER
     * column.
     */
    public static final Property<Date> dailyDate = new Property<>(NewFollowupDailyPushInfo.class, "dailyDate");

    /**
     * The key column comes first, matching the creation query.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{doctorId, dailyDate};
    }

    public static BaseProperty getProperty(String columnName) {
        // Names are quoted before matching, so doctorId and `doctorId` both resolve. Anything else
        // throws IllegalArgumentException.
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName)) {
            case "`doctorId`":
                return doctorId;
            case "`dailyDate`":
                return dailyDate;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
