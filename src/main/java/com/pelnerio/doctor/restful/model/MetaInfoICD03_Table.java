/*
 * Declares the four column properties of the MetaInfoICD03 table and maps a column name to its
 * property for the adapter and for content-provider lookups.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class MetaInfoICD03_Table
{
  /**
   * Delegates to getProperty, so content-provider lookups share its matching rules and its
   * exception.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter()
  {
    public IProperty fromName(String columnName)
    {
      return MetaInfoICD03_Table.getProperty(columnName);
    }
  };
  public static final Property<String> code = new Property<>(MetaInfoICD03.class, "code");
  public static final Property<String> name = new Property<>(MetaInfoICD03.class, "name");
  public static final Property<Date> createTime = new Property<>(MetaInfoICD03.class, "createTime");
  public static final Property<String> firstSpell = new Property<>(MetaInfoICD03.class, "firstSpell");

  public static final IProperty[] getAllColumnProperties()
  {
    // Returns a fresh array on each call, in the same order as the table's columns and the insert
    // placeholders.
    return new IProperty[] { code, name, createTime, firstSpell };
  }

  public static BaseProperty getProperty(String columnName)
  {
    Property property;
    // Names are compared in backtick-quoted form, so code and `code` both match; case must match
    // exactly.
    switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName))
    {
    case "`code`":
      property = code;
      break;
    case "`name`":
      property = name;
      break;
    case "`createTime`":
      property = createTime;
      break;
    case "`firstSpell`":
      property = firstSpell;
      break;
    default:
      // Unknown names throw instead of returning null.
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
    return property;
  }
}
