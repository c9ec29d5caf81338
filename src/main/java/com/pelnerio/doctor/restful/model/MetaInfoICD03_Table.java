package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

/**
 * Column properties for `MetaInfoICD03`, listed in the insert query's order with firstSpell last.
 */
public final class MetaInfoICD03_Table
{
  /**
   * Delegates to getProperty, so unknown names throw here as well.
   */
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2()
  {
    public c_2 fromName(String columnName)
    {
      return MetaInfoICD03_Table.getProperty(columnName);
    }
  };
  public static final f_2<String> code = new f_2<>(MetaInfoICD03.class, "code");
  public static final f_2<String> name = new f_2<>(MetaInfoICD03.class, "name");
  public static final f_2<Date> createTime = new f_2<>(MetaInfoICD03.class, "createTime");
  public static final f_2<String> firstSpell = new f_2<>(MetaInfoICD03.class, "firstSpell");

  public static final c_2[] getAllColumnProperties()
  {
    return new c_2[] { code, name, createTime, firstSpell };
  }

  public static a_2 getProperty(String columnName)
  {
    f_2 property;
    // The labels carry backticks, so the name must come out of this call quoted. A name from
    // another table, or one with no match, throws IllegalArgumentException.
    switch (com.raizlabs.android.dbflow.d.c_2.b(columnName))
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
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
    return property;
  }
}
