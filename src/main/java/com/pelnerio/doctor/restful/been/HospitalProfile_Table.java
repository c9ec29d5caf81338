/*
 * Holds one static DBFlow property per HospitalProfile column and resolves names to properties
 * through getProperty. These properties build typed query conditions, such as the id equality in
 * the adapter's primary-key clause. PROPERTY_CONVERTER exposes the same name lookup through
 * BaseContentProvider's PropertyConverter interface. Property types follow the model fields: id is
 * a LongProperty, gradeId and cityCode are IntProperty, and the rest are generic Property of
 * String or Date.
 */
package com.pelnerio.doctor.restful.been;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class HospitalProfile_Table {

    /**
     * Anonymous converter that forwards to getProperty, so it accepts the same names and throws on
     * the same unknown ones.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String name) {
            return HospitalProfile_Table.getProperty(name);
        }
    };

    /**
     * Primary Key
     */
    public static final LongProperty id = new LongProperty(HospitalProfile.class, "id");

    public static final Property<String> name = new Property<>(HospitalProfile.class, "name");

    public static final IntProperty gradeId = new IntProperty(HospitalProfile.class, "gradeId");

    public static final Property<String> specialClinics = new Property<>(HospitalProfile.class, "specialClinics");

    public static final Property<String> address = new Property<>(HospitalProfile.class, "address");

    public static final Property<String> busLines = new Property<>(HospitalProfile.class, "busLines");

    public static final IntProperty cityCode = new IntProperty(HospitalProfile.class, "cityCode");

    public static final Property<String> tel = new Property<>(HospitalProfile.class, "tel");

    public static final Property<String> introduction = new Property<>(HospitalProfile.class, "introduction");

    public static final Property<String> latitude = new Property<>(HospitalProfile.class, "latitude");

    public static final Property<String> longitude = new Property<>(HospitalProfile.class, "longitude");

    /**
     * Typed with the model's Date, while the database column holds the INTEGER produced by the
     * adapter's DateConverter.
     */
    public static final Property<Date> updateTime = new Property<>(HospitalProfile.class, "updateTime");

    /**
     * Maps a column name, with or without backticks, to its property. quoteIfNeeded brings the
     * name to the backticked form the case labels use, so "cityCode" and "`cityCode`" both return
     * cityCode. Matching is case-sensitive, and any other name throws IllegalArgumentException.
     */
    public static BaseProperty getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":
                return id;
            case "`name`":
                return name;
            case "`gradeId`":
                return gradeId;
            case "`specialClinics`":
                return specialClinics;
            case "`address`":
                return address;
            case "`busLines`":
                return busLines;
            case "`cityCode`":
                return cityCode;
            case "`tel`":
                return tel;
            case "`introduction`":
                return introduction;
            case "`latitude`":
                return latitude;
            case "`longitude`":
                return longitude;
            case "`updateTime`":
                return updateTime;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
