/*
 * Holds one typed DBFlow property for each of the 13 columns, used to build typed query conditions
 * such as the id comparison in the adapter. getProperty resolves a column name to its property,
 * and both the adapter and the content provider converter reach the properties through it.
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

public final class MedicalRecordSimpleInfo_Table {
  /**
   * The primary key column; the adapter's id-based condition is built from this property.
   */
  public static final Property<String> id = new Property<String>(MedicalRecordSimpleInfo.class, "id");

  /**
   * LongProperty and IntProperty match the Java field types, even though every numeric column is
   * stored as SQLite INTEGER.
   */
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
   * Typed as Date even though the column holds the Long produced by the Date converter.
   */
  public static final Property<Date> visitTime = new Property<Date>(MedicalRecordSimpleInfo.class, "visitTime");

  /**
   * Lets a BaseContentProvider turn column names into properties, delegating to getProperty, so
   * the same rules and the same exception apply.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {    public final IProperty fromName(String name) {  return getProperty(name); } };

  public static BaseProperty getProperty(String columnName) {
    // Backtick-quoting first means both "visitTime" and "`visitTime`" reach the same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
    case "`id`":{
    return id;
      }
    case "`patientId`":{
    return patientId;
      }
    case "`patientNo`":{
    return patientNo;
      }
    case "`type`":{
    return type;
      }
    case "`subType`":{
    return subType;
      }
    case "`emrSubTypeName`":{
    return emrSubTypeName;
      }
    case "`subdivision`":{
    return subdivision;
      }
    case "`remark`":{
    return remark;
      }
    case "`creatorId`":{
    return creatorId;
      }
    case "`creatorName`":{
    return creatorName;
      }
    case "`sourceFlag`":{
    return sourceFlag;
      }
    case "`visibleFlag`":{
    return visibleFlag;
      }
    case "`visitTime`":{
    return visitTime;
      }
    // Any name that is not one of the 13 columns ends here with an IllegalArgumentException, and
    // null is never returned.
    default:      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
