package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

/**
 * Column properties for `MetaInfoDiseaseType`. getAllColumnProperties lists them in the same order
 * as the adapter's insert query.
 */
public final class MetaInfoDiseaseType_Table
{
  /**
   * Resolves names through getProperty, so an unknown name throws here too.
   */
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2()
  {
    public c_2 fromName(String columnName)
    {
      return MetaInfoDiseaseType_Table.getProperty(columnName);
    }
  };
  public static final e_2 diseaseTypeId = new e_2(MetaInfoDiseaseType.class, "diseaseTypeId");
  public static final f_2<String> diseaseTypeName = new f_2<>(MetaInfoDiseaseType.class, "diseaseTypeName");
  public static final e_2 diseaseBodyPartId = new e_2(MetaInfoDiseaseType.class, "diseaseBodyPartId");
  public static final f_2<String> diseaseBodyPartName = new f_2<>(MetaInfoDiseaseType.class, "diseaseBodyPartName");
  public static final f_2<Date> createTime = new f_2<>(MetaInfoDiseaseType.class, "createTime");

  public static final c_2[] getAllColumnProperties()
  {
    return new c_2[] { diseaseTypeId, diseaseTypeName, diseaseBodyPartId, diseaseBodyPartName, createTime };
  }

  public static a_2 getProperty(String columnName)
  {
    a_2 property;
    // The case labels carry backticks, so the name must come out of this call in that form. Any
    // other name, including a column of another table, ends in IllegalArgumentException.
    switch (com.raizlabs.android.dbflow.d.c_2.b(columnName))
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
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
    return property;
  }
}
