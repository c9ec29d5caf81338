/*
 * Gives DBFlow one typed property object per column of the MedicalRecordSimpleInfo table, for use
 * in conditions and as ContentValues or cursor keys. getAllColumnProperties lists the 13 columns
 * in the order the adapter's insert query uses. getProperty turns a column name back into its
 * property, and PROPERTY_CONVERTER offers the same lookup to content provider code.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class MedicalRecordSimpleInfo_Table {
  /**
   * Delegates to getProperty, so content provider lookups share its name handling and its
   * exception for unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return MedicalRecordSimpleInfo_Table.getProperty(name);
    }
  };

  /**
   * id is a plain Property<String>; the adapter builds its primary-key condition from id.eq.
   */
  public static final Property<String> id = new Property<String>(MedicalRecordSimpleInfo.class, "id");

  public static final LongProperty patientId = new LongProperty(MedicalRecordSimpleInfo.class, "patientId");

  public static final Property<String> patientNo = new Property<String>(MedicalRecordSimpleInfo.class, "patientNo");

  public static final IntProperty type = new IntProperty(MedicalRecordSimpleInfo.class, "type");

  public static final IntProperty subType = new IntProperty(MedicalRecordSimpleInfo.class, "subType");

  public static final Property<String> emrSubTypeName = new Property<String>(MedicalRecordSimpleInfo.class, "emrSubTypeName");

  public static final IntProperty subdivision = new IntProperty(MedicalRecordSimpleInfo.class, "subdivision");

  public static final Property<String> remark = new Property<String>(MedicalRecordSimpleInfo.class, "remark");

  public static final LongProperty creatorId = new LongProperty(MedicalRecordSimpleInfo.class, "creatorId");

  public static final Property<String> creatorName = new Property<String>(MedicalRecordSimpleInfo.class, "creatorName");

  public static final IntProperty sourceFlag = new IntProperty(MedicalRecordSimpleInfo.class, "sourceFlag");

  public static final IntProperty visibleFlag = new IntProperty(MedicalRecordSimpleInfo.class, "visibleFlag");

  /**
   * Property<Date> carries the Java type; in the table the value is the Long that the adapter's
   * DateConverter produces.
   */
  public static final Property<Date> visitTime = new Property<Date>(MedicalRecordSimpleInfo.class, "visitTime");

  /**
   * Builds a new array on each call, in the same column order as the adapter's insert statement,
   * so callers may change it without affecting later calls.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id,patientId,patientNo,type,subType,emrSubTypeName,subdivision,remark,creatorId,creatorName,sourceFlag,visibleFlag,visitTime};
  }

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded puts the name in backticks when it is not quoted yet, so both "remark" and
    // "`remark`" reach the "`remark`" case.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`patientId`": {
        return patientId;
      }
      case "`patientNo`": {
        return patientNo;
      }
      case "`type`": {
        return type;
      }
      case "`subType`": {
        return subType;
      }
      case "`emrSubTypeName`": {
        return emrSubTypeName;
      }
      case "`subdivision`": {
        return subdivision;
      }
      case "`remark`": {
        return remark;
      }
      case "`creatorId`": {
        return creatorId;
      }
      case "`creatorName`": {
        return creatorName;
      }
      case "`sourceFlag`": {
        return sourceFlag;
      }
      case "`visibleFlag`": {
        return visibleFlag;
      }
      case "`visitTime`": {
        return visitTime;
      }
      default: {
        // Any name outside the 13 columns fails here and is never treated as null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
