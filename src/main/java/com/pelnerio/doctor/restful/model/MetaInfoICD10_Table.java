/*
 * Declares one typed DBFlow property per MetaInfoICD10 column, used to build queries and by the
 * adapter's bind code, which takes each column's key from these constants. getProperty resolves a
 * column name to its property, and PROPERTY_CONVERTER offers the same lookup to DBFlow's content
 * provider support.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class MetaInfoICD10_Table  {
  public static final Property<String> diseaseCode = new Property<String>(MetaInfoICD10.class, "diseaseCode");
  
  public static final Property<String> diseaseName = new Property<String>(MetaInfoICD10.class, "diseaseName");
  
  public static final LongProperty diseaseTypeId = new LongProperty(MetaInfoICD10.class, "diseaseTypeId");
  
  public static final Property<String> diseaseTypeName = new Property<String>(MetaInfoICD10.class, "diseaseTypeName");
  
  public static final IntProperty diseaseBodyPartId = new IntProperty(MetaInfoICD10.class, "diseaseBodyPartId");
  
  public static final Property<String> diseaseBodyPartName = new Property<String>(MetaInfoICD10.class, "diseaseBodyPartName");
  
  /**
   * Typed as Date for queries, although the column itself holds the Long produced by the adapter's
   * DateConverter.
   */
  public static final Property<Date> createTime = new Property<Date>(MetaInfoICD10.class, "createTime");
  
  public static final Property<String> firstSpell = new Property<String>(MetaInfoICD10.class, "firstSpell");

  /**
   * Returns a new array on every call, in the same column order as the adapter's creation and
   * insert queries.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{diseaseCode,diseaseName,diseaseTypeId,diseaseTypeName,diseaseBodyPartId,diseaseBodyPartName,createTime,firstSpell};
  }

  /**
   * An unquoted name such as "diseaseName" becomes "`diseaseName`" and matches the second case.
   * The String switch is case-sensitive, so "DiseaseName" falls to the default and throws
   * IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    // column names are matched in their backquoted form
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`diseaseCode`": {
        return diseaseCode;
      }
      case "`diseaseName`": {
        return diseaseName;
      }
      case "`diseaseTypeId`": {
        return diseaseTypeId;
      }
      case "`diseaseTypeName`": {
        return diseaseTypeName;
      }
      case "`diseaseBodyPartId`": {
        return diseaseBodyPartId;
      }
      case "`diseaseBodyPartName`": {
        return diseaseBodyPartName;
      }
      case "`createTime`": {
        return createTime;
      }
      case "`firstSpell`": {
        return firstSpell;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Delegates to getProperty, so an unknown name throws the same IllegalArgumentException here.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {

        @Override
        public IProperty fromName(String name) {
          return MetaInfoICD10_Table.getProperty(name);
        }

    };
}
