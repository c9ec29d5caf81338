/*
 * Describes the HospitalProfile table's twelve columns as typed DBFlow properties, used to build
 * queries and to key ContentValues, and resolves a column name back to its property.
 * getAllColumnProperties lists them in the same order as the adapter's INSERT. getProperty, which
 * PROPERTY_CONVERTER also calls, maps a name to one of them.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class HospitalProfile_Table {
  /**
   * Lets a content provider turn a column name into its property. It inherits getProperty's
   * quoting and its exception for unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    public IProperty fromName(String name) {
      return getProperty(name);
     }
  };

  /**
   * Typed as long to match the adapter's bindLong and getLong; this column is the table's primary
   * key.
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
   * Declared with the model's Date type, while the table stores this column as INTEGER.
   */
  public static final Property<Date> updateTime = new Property<>(HospitalProfile.class, "updateTime");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, ordered id through updateTime as in the INSERT statement,
    // so a caller that changes it does not affect other callers.
    return new IProperty[]{id, name, gradeId, specialClinics, address, busLines, cityCode, tel, introduction, latitude, longitude, updateTime};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets callers pass either form: "tel" and "`tel`" both become "`tel`" and match
    // the case below. Matching is exact and case-sensitive, so "Tel" falls through to the default
    // and throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`gradeId`": {
        return gradeId;
      }
      case "`specialClinics`": {
        return specialClinics;
      }
      case "`address`": {
        return address;
      }
      case "`busLines`": {
        return busLines;
      }
      case "`cityCode`": {
        return cityCode;
      }
      case "`tel`": {
        return tel;
      }
      case "`introduction`": {
        return introduction;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`updateTime`": {
        return updateTime;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
