/*
 * Declares the DBFlow column properties for the ProfessionalRankSimpleInfo table and maps column
 * names back to them for the adapter, for queries and for content-provider lookups.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

public final class ProfessionalRankSimpleInfo_Table
{
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter()
  {
    public IProperty fromName(String columnName)
    {
      return ProfessionalRankSimpleInfo_Table.getProperty(columnName);
    }
  };
  public static final IntProperty code = new IntProperty(ProfessionalRankSimpleInfo.class, "code");
  /**
   * name is a plain Property<String>, matching the TEXT column in the adapter's CREATE TABLE.
   */
  public static final Property<String> name = new Property<>(ProfessionalRankSimpleInfo.class, "name");
  
  public static final IProperty[] getAllColumnProperties()
  {
    return new IProperty[] { code, name };
  }
  
  public static BaseProperty getProperty(String columnName)
  {
    // quoteIfNeeded adds backticks when they are absent, so "code" and "`code`" resolve to the
    // same property. Any other name throws IllegalArgumentException.
    switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName))
    {
    default: 
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    case "`code`": 
      return code;
    case "`name`": 
      return name;
    }
  }
}
