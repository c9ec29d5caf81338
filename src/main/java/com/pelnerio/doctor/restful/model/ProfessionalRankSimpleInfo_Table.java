package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.d_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

/**
 * Column properties for ProfessionalRankSimpleInfo. name is typed as String.
 */
public final class ProfessionalRankSimpleInfo_Table
{
  /**
   * Delegates to getProperty, so unknown names throw here as well.
   */
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2()
  {
    public c_2 fromName(String columnName)
    {
      return ProfessionalRankSimpleInfo_Table.getProperty(columnName);
    }
  };
  public static final d_2 code = new d_2(ProfessionalRankSimpleInfo.class, "code");
  public static final f_2<String> name = new f_2<>(ProfessionalRankSimpleInfo.class, "name");
  
  public static final c_2[] getAllColumnProperties()
  {
    // Returns a new array on each call, ordered code then name as in the INSERT text.
    return new c_2[] { code, name };
  }
  
  public static a_2 getProperty(String columnName)
  {
    switch (com.raizlabs.android.dbflow.d.c_2.b(columnName))
    {
    // Only backtick-quoted `code` and `name` match. Anything else throws IllegalArgumentException.
    default: 
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    case "`code`": 
      return code;
    case "`name`": 
      return name;
    }
  }
}
