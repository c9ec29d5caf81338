/*
 * Exposes the code and name columns of ProfessionalRankSimpleInfo as DBFlow query properties, and
 * turns a column name string back into one of them. PROPERTY_CONVERTER gives the same lookup to a
 * content provider by delegating fromName to getProperty.
 */
package com.pelnerio.doctor.restful.been;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ProfessionalRankSimpleInfo_Table {

    public static final IntProperty code = new IntProperty(ProfessionalRankSimpleInfo.class, "code");

    public static final Property<String> name = new Property<>(ProfessionalRankSimpleInfo.class, "name");

    @SuppressWarnings("unused")
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String name) {
            return getProperty(name);
        }
    };


    /**
     * @param columnName column name
     * @return property
     */
    public static BaseProperty getProperty(String columnName) {
        // Names are backtick-quoted before matching, so "code" and "`code`" both return code. Any
        // other name, such as "rank", throws IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`code`":
                return code;
            case "`name`":
                return name;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
