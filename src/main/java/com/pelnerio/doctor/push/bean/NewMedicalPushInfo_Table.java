/*
 * Defines the DBFlow column properties of the NewMedicalPushInfo table and resolves column names
 * to them. The adapter uses these properties for the _id condition and for the ContentValues keys.
 * getProperty quotes a name with backticks if needed and maps it to one of the five properties, or
 * throws.
 */
package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class NewMedicalPushInfo_Table {
    /**
     * Delegates to getProperty, so a content provider gets the same lookup and the same exception
     * for an unknown name.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String columnName) {
            return NewMedicalPushInfo_Table.getProperty(columnName);
        }
    };
    public static final LongProperty _id = new LongProperty(NewMedicalPushInfo.class, "_id");
    public static final LongProperty patientId = new LongProperty(NewMedicalPushInfo.class, "patientId");
    public static final Property<String> emrId = new Property<>(NewMedicalPushInfo.class, "emrId");
    public static final Property<String> tips = new Property<>(NewMedicalPushInfo.class, "tips");
    /**
     * The column is "number" even though the model's JSON key is "num", so queries must use this
     * name.
     */
    public static final IntProperty number = new IntProperty(NewMedicalPushInfo.class, "number");

    public static final IProperty[] getAllColumnProperties() {
        // Returns a new array on each call, in table order: _id, patientId, emrId, tips, number.
        return new IProperty[]{_id, patientId, emrId, tips, number};
    }

    public static BaseProperty getProperty(String columnName) {
        // Example: "emrId" is quoted to "`emrId`" and returns emrId, while "num" matches no case
        // and throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`_id`":
                return _id;
            case "`patientId`":
                return patientId;
            case "`emrId`":
                return emrId;
            case "`tips`":
                return tips;
            case "`number`":
                return number;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
