package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

/**
 * Column properties for the PatientGroup table. Each name must match its column in
 * PatientGroup_Adapter's queries and loadFromCursor lookups exactly.
 */
public final class PatientGroup_Table {
    /**
     * Column property of {@link PatientGroup}.
     */
    public static final LongProperty _id = new LongProperty(PatientGroup.class, "_id");

    /**
     * Column property of {@link PatientGroup}.
     */
    public static final Property<String> groupNo = new Property<String>(PatientGroup.class, "groupNo");

    /**
     * Column property of {@link PatientGroup}.
     */
    public static final Property<String> name = new Property<String>(PatientGroup.class, "name");

    /**
     * Column property of {@link PatientGroup}.
     */
    public static final Property<String> description = new Property<String>(PatientGroup.class, "description");

    /**
     * Column property of {@link PatientGroup}.
     */
    public static final Property<GroupType> groupType = new Property<GroupType>(PatientGroup.class, "groupType");

    /**
     * Column property of {@link PatientGroup}.
     */
    public static final Property<Long> creator = new Property<Long>(PatientGroup.class, "creator");

    /**
     * Column property of {@link PatientGroup}.
     */
    public static final IntProperty patientNumber = new IntProperty(PatientGroup.class, "patientNumber");;

    /**
     * Converts a column name to its property.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        // Delegates to getProperty, so an unknown name throws here too instead of returning null.
        @Override
         public IProperty fromName(String name) {
            return getProperty(name);
        }
    };

    /**
     * Returns an array of {@link IProperty}
     */
    public static final IProperty[] getAllColumnProperties() {
        // Same order as getCompiledStatementQuery: _id first, then the six columns the adapter
        // binds from start + 1. Returns a new array on every call.
        return new IProperty[]{_id,groupNo,name,description,groupType,creator,patientNumber};
    }

    /**
     * Returns the {@link BaseProperty} for the given column name; unknown columns throw.
     */
    public static BaseProperty getProperty(String columnName) {
        final String column = QueryBuilder.quoteIfNeeded(columnName);
        // Matching is exact and case-sensitive. Any name not listed falls to the default and
        // throws IllegalArgumentException.
        switch(column){
            case "`_id`":
                return _id;
            case "`groupNo`":
                return groupNo;
            case "`name`":
                return name;
            case "`description`":
                return description;
            case "`groupType`":
                return groupType;
            case "`creator`":
                return creator;
            case "`patientNumber`":
                return patientNumber;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
