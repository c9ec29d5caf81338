/*
 * Names the three PatientDetailCache columns as typed DBFlow properties for building queries, and
 * resolves a column name back to its property.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

public final class PatientDetailCache_Table {
  /**
   * Lets BaseContentProvider turn a column name into a property by delegating to getProperty, so
   * it throws for the same unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return PatientDetailCache_Table.getProperty(name);
    }
  };

  public static final LongProperty patientId = new LongProperty(PatientDetailCache.class, "patientId");

  public static final Property<String> patientGroup = new Property<String>(PatientDetailCache.class, "patientGroup");

  public static final Property<String> patientDetail = new Property<String>(PatientDetailCache.class, "patientDetail");

  public static final IProperty[] getAllColumnProperties() {
    // Returns a new array on each call, in the same column order the adapter binds.
    return new IProperty[]{patientId,patientGroup,patientDetail};
  }

  /**
   * The name goes through IProperty.b before matching, and the cases expect backquoted names such as
   * `patientId`. Any other name throws IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    // Wraps an unquoted name in backquotes so both patientId and `patientId` reach the matching
    // case. The String switch is case-sensitive, so PatientId still throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`patientId`": {
        return patientId;
      }
      case "`patientGroup`": {
        return patientGroup;
      }
      case "`patientDetail`": {
        return patientDetail;
      }
    }
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }
}
