/*
 * Exposes each PatientGroup column as a typed DBFlow property for building queries. getProperty
 * resolves a column name to its property, and PROPERTY_CONVERTER reuses that lookup. Names are
 * quoted with backticks before matching, so "name" and "`name`" both work, and any other name
 * throws IllegalArgumentException.
 */
package com.pelnerio.doctor.restful.been;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PatientGroup_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }

  };

  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`description`": {
        return description;
      }
      case "`groupWay`": {
        return groupWay;
      }
      case "`creator`": {
        return creator;
      }
      case "`patientNumber`": {
        return patientNumber;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Property for the local row key. PatientGroup_Adapter builds its primary condition clause from
   * this field.
   */
  public static final LongProperty _id = new LongProperty(PatientGroup.class, "_id");

  public static final LongProperty id = new LongProperty(PatientGroup.class, "id");

  public static final Property<String> name = new Property<String>(PatientGroup.class, "name");

  public static final Property<String> description = new Property<String>(PatientGroup.class, "description");

  public static final IntProperty groupWay = new IntProperty(PatientGroup.class, "groupWay");

  /**
   * Uses Property<Long> rather than LongProperty, matching the model's nullable Long field.
   */
  public static final Property<Long> creator = new Property<Long>(PatientGroup.class, "creator");

  public static final IntProperty patientNumber = new IntProperty(PatientGroup.class, "patientNumber");
}
