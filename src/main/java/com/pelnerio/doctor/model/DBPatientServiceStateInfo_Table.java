/*
 * Holds one typed DBFlow property per column of the DBPatientServiceStateInfo table, all built
 * once in the static initializer. They serve query building, the adapter's ContentValues keys and
 * its primary-key clause. getProperty resolves a column name to its property, and
 * PROPERTY_CONVERTER exposes the same lookup through the content-provider converter interface.
 */
package com.pelnerio.doctor.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

public final class DBPatientServiceStateInfo_Table {
    /**
     * Delegates fromName to getProperty, so it follows the same name matching and throws the same
     * exception.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER;
    public static final LongProperty patientId;
    public static final Property<DBPatientServiceStateInfo.State> state;
    public static final Property<String> message;
    public static final Property<String> productApplyId;
    public static final Property<DBPatientServiceStateInfo.ProductType> productType;
    public static final IntProperty productId;
    static {
        PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() { 
            public IProperty fromName(String columnName) {
                return getProperty(columnName);
            }
        };
        patientId = new LongProperty(DBPatientServiceStateInfo.class, "patientId");
        state = new Property<>(DBPatientServiceStateInfo.class, "state");
        message = new Property<>(DBPatientServiceStateInfo.class, "message");
        productApplyId = new Property<>(DBPatientServiceStateInfo.class, "productApplyId");
        productType = new Property<>(DBPatientServiceStateInfo.class, "productType");
        productId = new IntProperty(DBPatientServiceStateInfo.class, "productId");
    }

    /**
     * Builds a new array on each call, with the columns in the same order as the adapter's insert
     * query.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{patientId, state, message, productApplyId, productType, productId};
    }

    /**
     * Backtick-quotes the name when needed before matching, so "state" and "`state`" both return
     * the state property. Any other name, including a column of another table, throws
     * IllegalArgumentException.
     */
    public static BaseProperty getProperty(String columnName) {
        switch(com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName)) {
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
