/*
 * Declares the typed column properties of the MdtApplyStatePushInfo table and resolves a column
 * name to its property, for queries and for the adapter.
 */
package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

public final class MdtApplyStatePushInfo_Table {
    /**
     * Lets a content provider turn a column name into a property through getProperty.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String str) {
            return MdtApplyStatePushInfo_Table.getProperty(str);
        }
    };
    public static final LongProperty _id = new LongProperty(MdtApplyStatePushInfo.class, "_id");
    public static final Property<String> orderId = new Property<>(MdtApplyStatePushInfo.class, "orderId");
    public static final IntProperty state = new IntProperty(MdtApplyStatePushInfo.class, "state");

    /**
     * The order matches the columns in the adapter's creation query.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{_id, orderId, state};
    }

    public static BaseProperty getProperty(String columnName) {
        // The name is quoted first, so orderId and `orderId` both match. Any other name, including
        // a column of another table, throws IllegalArgumentException.
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName)) {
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
