/*
 * Holds one typed query property for each column of the TreatmentInfo table, plus a lookup from a
 * column name back to its property. The property type follows the model field: Property of String
 * or Date for reference fields, and IntProperty or LongProperty for numeric ones. getProperty is
 * the only name lookup. PROPERTY_CONVERTER and TreatmentInfo_Adapter.getProperty both go through
 * it, and the adapter's id condition is built from the id property here.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class TreatmentInfo_Table {
  public static final Property<String> id =
    new Property<String>(TreatmentInfo.class, "id");

  /**
   * Typed as Date for queries, though the stored column is INTEGER; the adapter's DateConverter
   * turns one into the other.
   */
  public static final Property<Date> treatmentBeginTime =
    new Property<Date>(TreatmentInfo.class, "treatmentBeginTime");

  public static final IntProperty treatmentTypeId =
    new IntProperty(TreatmentInfo.class, "treatmentTypeId");

  public static final Property<String> treatmentTypeName =
    new Property<String>(TreatmentInfo.class, "treatmentTypeName");

  public static final Property<String> treatmentName =
    new Property<String>(TreatmentInfo.class, "treatmentName");

  public static final LongProperty operationDoctorId =
    new LongProperty(TreatmentInfo.class, "operationDoctorId");

  public static final Property<String> operationDoctorName =
    new Property<String>(TreatmentInfo.class, "operationDoctorName");

  public static final IntProperty sourceFlag =
    new IntProperty(TreatmentInfo.class, "sourceFlag");

  public static final LongProperty creatorId =
    new LongProperty(TreatmentInfo.class, "creatorId");

  public static final Property<String> creatorName =
    new Property<String>(TreatmentInfo.class, "creatorName");

  public static final LongProperty patientId =
    new LongProperty(TreatmentInfo.class, "patientId");

  /**
   * Lets a content provider turn a property name into its column property; an unknown name throws
   * from getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propName) {
      return getProperty(propName);
    }
  };

  public static final IProperty[] getAllColumnProperties() {
    // Order matches the column order of the adapter's INSERT and CREATE queries. Each call builds
    // a new array, so a caller can change its copy without affecting other callers.
    return new IProperty[]{id,treatmentBeginTime,treatmentTypeId,treatmentTypeName,treatmentName,operationDoctorId,operationDoctorName,sourceFlag,creatorId,creatorName,patientId};
  }

  public static BaseProperty getProperty(String columnName) {
    // The name is quoted before matching, which is why the case labels carry backticks; for
    // example id becomes `id` and returns the id property.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`treatmentBeginTime`": {
        return treatmentBeginTime;
      }
      case "`treatmentTypeId`": {
        return treatmentTypeId;
      }
      case "`treatmentTypeName`": {
        return treatmentTypeName;
      }
      case "`treatmentName`": {
        return treatmentName;
      }
      case "`operationDoctorId`": {
        return operationDoctorId;
      }
      case "`operationDoctorName`": {
        return operationDoctorName;
      }
      case "`sourceFlag`": {
        return sourceFlag;
      }
      case "`creatorId`": {
        return creatorId;
      }
      case "`creatorName`": {
        return creatorName;
      }
      case "`patientId`": {
        return patientId;
      }
      default: {
        // Matching is exact and case-sensitive, so a name such as treatmentid lands here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
