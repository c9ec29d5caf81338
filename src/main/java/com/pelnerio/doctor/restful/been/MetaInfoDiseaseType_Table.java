/*
 * Declares one typed query property per column of the MetaInfoDiseaseType table, for building
 * conditions such as the adapter's primary-key match. It also resolves a column name to its
 * property. PROPERTY_CONVERTER exposes that same lookup through the content-provider converter
 * interface.
 */
package com.pelnerio.doctor.restful.been;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class MetaInfoDiseaseType_Table {
  public static final BaseProperty getProperty(String columnName)	 {
    // quoteIfNeeded wraps a bare name in backticks, so "createTime" and "`createTime`" reach the
    // same case. Any other name throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`diseaseTypeId`":
        return diseaseTypeId;
      case "`diseaseTypeName`":
        return diseaseTypeName;
      case "`diseaseBodyPartId`":
        return diseaseBodyPartId;
      case "`diseaseBodyPartName`":
        return diseaseBodyPartName;
      case "`createTime`":
        return createTime;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");	 }
  }

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter(){

		@Override
		public IProperty fromName(String columnName) {
		 return getProperty(columnName);
	}};

  /**
   * The ID columns use LongProperty to match their INTEGER storage.
   */
  public static final LongProperty diseaseTypeId = new LongProperty(MetaInfoDiseaseType.class,"diseaseTypeId");

  public static final Property<String> diseaseTypeName = new Property<>(MetaInfoDiseaseType.class,"diseaseTypeName");

  public static final LongProperty diseaseBodyPartId = new LongProperty(MetaInfoDiseaseType.class,"diseaseBodyPartId");

  public static final Property<String> diseaseBodyPartName = new Property<>(MetaInfoDiseaseType.class,"diseaseBodyPartName");

  /**
   * The property is typed as Date, although the column stores the converted long.
   */
  public static final Property<Date> createTime = new Property<Date>(MetaInfoDiseaseType.class,"createTime");
}
