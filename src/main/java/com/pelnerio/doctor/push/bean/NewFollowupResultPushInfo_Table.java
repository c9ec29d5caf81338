/*
 * Holds the DBFlow column properties of the NewFollowupResultPushInfo table and maps a column name
 * back to its property. Queries are built from the static properties. PROPERTY_CONVERTER and
 * getProperty both resolve a name by quoting it with backticks and switching on the quoted form,
 * so a bare name and an already quoted one give the same property.
 */
package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class NewFollowupResultPushInfo_Table {
    /**
     * Lets a content provider turn a column name into a property by delegating to getProperty, so
     * an unknown name throws there.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String columnName) {
            return NewFollowupResultPushInfo_Table.getProperty(columnName);
        }
    };
    public static final LongProperty _id = new LongProperty(NewFollowupResultPushInfo.class, "_id");
    public static final LongProperty patientId = new LongProperty(NewFollowupResultPushInfo.class, "patientId");
    public static final Property<String> followupId = new Property<>(NewFollowupResultPushInfo.class, "followupId");
    public static final Property<String> followupItemId = new Property<>(NewFollowupResultPushInfo.class, "followupItemId");
    public static final Property<String> tips = new Property<>(NewFollowupResultPushInfo.class, "tips");

    /**
     * Returns a new array on each call, in the order _id, patientId, followupId, followupItemId,
     * tips, so callers can change it without touching the static fields.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{_id, patientId, followupId, followupItemId, tips};
    }

    public static BaseProperty getProperty(String columnName) {
        // Example: "tips" and "`tips`" both become "`tips`" and match the same case. A name from
        // another table falls to default and throws IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`_id`":
                return _id;
            case "`patientId`":
                return patientId;
            case "`followupId`":
                return followupId;
            case "`followupItemId`":
                return followupItemId;
            case "`tips`":
                return tips;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
