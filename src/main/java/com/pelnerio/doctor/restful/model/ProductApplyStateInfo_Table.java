package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.b_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.d_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

/**
 * Column properties for ProductApplyStateInfo, named exactly as the columns in the adapter's SQL.
 */
public final class ProductApplyStateInfo_Table
{
  /**
   * Delegates to getProperty, so unknown names throw here as well.
   */
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2()
  {
    public c_2 fromName(String columnName)
    {
      return ProductApplyStateInfo_Table.getProperty(columnName);
    }
  };
  public static final b_2 lostAmount = new b_2(ProductApplyStateInfo.class, "lostAmount");
  public static final d_2 overdueNum = new d_2(ProductApplyStateInfo.class, "overdueNum");
  public static final d_2 pendingNum = new d_2(ProductApplyStateInfo.class, "pendingNum");
  public static final e_2 userId = new e_2(ProductApplyStateInfo.class, "userId");
  
  public static final c_2[] getAllColumnProperties()
  {
    // Returns a new array on each call, in the same column order as the adapter's INSERT text.
    return new c_2[] { userId, pendingNum, overdueNum, lostAmount };
  }
  
  public static a_2 getProperty(String columnName)
  {
    switch (com.raizlabs.android.dbflow.d.c_2.b(columnName))
    {
    // Only the backtick-quoted column names match. Any other name throws IllegalArgumentException.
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
