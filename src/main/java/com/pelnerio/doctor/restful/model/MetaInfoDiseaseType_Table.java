/*
 * Declares the five column properties of the MetaInfoDiseaseType table and resolves a column name
 * to its property, which the adapter uses for its keys and lookups.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class MetaInfoDiseaseType_Table
{
  /**
   * Lets a DBFlow content provider turn a column name into a property by delegating to
   * getProperty, so it gets the same matching and the same exception on unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter()
  {
    public IProperty fromName(String columnName)
    {
      return MetaInfoDiseaseType_Table.getProperty(columnName);
    }
  };
  public static final LongProperty diseaseTypeId = new LongProperty(MetaInfoDiseaseType.class, "diseaseTypeId");
  public static final Property<String> diseaseTypeName = new Property<>(MetaInfoDiseaseType.class, "diseaseTypeName");
  public static final LongProperty diseaseBodyPartId = new LongProperty(MetaInfoDiseaseType.class, "diseaseBodyPartId");
  public static final Property<String> diseaseBodyPartName = new Property<>(MetaInfoDiseaseType.class, "diseaseBodyPartName");
  public static final Property<Date> createTime = new Property<>(MetaInfoDiseaseType.class, "createTime");

  /**
   * Builds a new array on each call, in table column order, so a caller changing it does not
   * affect later calls.
   */
  public static final IProperty[] getAllColumnProperties()
  {
    return new IProperty[] { diseaseTypeId, diseaseTypeName, diseaseBodyPartId, diseaseBodyPartName, createTime };
  }

  public static BaseProperty getProperty(String columnName)
  {
    BaseProperty property;
    // The name is compared in backtick-quoted form, so plain and quoted column names both reach
    // the cases below; matching is case-sensitive.
    switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName))
    {
    case "`diseaseTypeId`":
      property = diseaseTypeId;
      break;
    case "`diseaseTypeName`":
      property = diseaseTypeName;
      break;
    case "`diseaseBodyPartId`":
      property = diseaseBodyPartId;
      break;
    case "`diseaseBodyPartName`":
      property = diseaseBodyPartName;
      break;
    case "`createTime`":
      property = createTime;
      break;
    default:
      // Any name that is not one of the five columns ends here rather than yielding null.
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
    return property;
  }
}
