/*
 * Holds the typed DBFlow column properties for the ProductApplyStateInfo table and resolves column
 * names to them, for the adapter, for query building and for content-provider lookups.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.DoubleProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

public final class ProductApplyStateInfo_Table
{
  /**
   * Content-provider lookups go through getProperty, so they accept and reject exactly the same
   * names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter()
  {
    public IProperty fromName(String columnName)
    {
      return ProductApplyStateInfo_Table.getProperty(columnName);
    }
  };
  public static final DoubleProperty lostAmount = new DoubleProperty(ProductApplyStateInfo.class, "lostAmount");
  public static final IntProperty overdueNum = new IntProperty(ProductApplyStateInfo.class, "overdueNum");
  public static final IntProperty pendingNum = new IntProperty(ProductApplyStateInfo.class, "pendingNum");
  public static final LongProperty userId = new LongProperty(ProductApplyStateInfo.class, "userId");
  
  public static final IProperty[] getAllColumnProperties()
  {
    // The order userId, pendingNum, overdueNum, lostAmount matches the column order in the
    // adapter's INSERT text. Each call builds a new array.
    return new IProperty[] { userId, pendingNum, overdueNum, lostAmount };
  }
  
  public static BaseProperty getProperty(String columnName)
  {
    // quoteIfNeeded adds backticks when they are missing, so "userId" and "`userId`" both return
    // the userId property. Any other name, including a column of another table, throws
    // IllegalArgumentException.
    switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName))
    {
    default: 
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    case "`userId`": 
      return userId;
    case "`pendingNum`": 
      return pendingNum;
    case "`overdueNum`": 
      return overdueNum;
    case "`lostAmount`": 
      return lostAmount;
    }
  }
}
