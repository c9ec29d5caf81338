/*
 * Lists one DBFlow property for each column of the MedicalPicInfo table, used by
 * MedicalPicInfo_Adapter to build its primary-key condition and to answer name lookups.
 * getProperty quotes a name with backticks if needed and returns the matching property.
 * PROPERTY_CONVERTER exposes that lookup to a content provider.
 */
package com.pelnerio.doctor.restful.been;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MedicalPicInfo_Table {
  /**
   * Delegates to getProperty, so content-provider lookups fail the same way on unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return MedicalPicInfo_Table.getProperty(name);
    }
  };

  /**
   * The adapter's getPrimaryConditionClause compares against this property.
   */
  public static final Property<String> id = new Property<String>(MedicalPicInfo.class, "id");

  public static final Property<String> emrId = new Property<String>(MedicalPicInfo.class, "emrId");

  public static final Property<Integer> ocrFlag = new Property<Integer>(MedicalPicInfo.class, "ocrFlag");

  /**
   * Declared as Boolean, though the column stores the converter's integer value.
   */
  public static final Property<Boolean> isOcrApply = new Property<Boolean>(MedicalPicInfo.class, "isOcrApply");

  public static final Property<String> picUrl = new Property<String>(MedicalPicInfo.class, "picUrl");

  public static final Property<Integer> plainContentType = new Property<Integer>(MedicalPicInfo.class, "plainContentType");

  public static final Property<String> plainContent = new Property<String>(MedicalPicInfo.class, "plainContent");

  /**
   * "picUrl" and "`picUrl`" both resolve to picUrl. Matching is exact, so letter case must agree.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      case "`emrId`":
        return emrId;
      case "`ocrFlag`":
        return ocrFlag;
      case "`isOcrApply`":
        return isOcrApply;
      case "`picUrl`":
        return picUrl;
      case "`plainContentType`":
        return plainContentType;
      case "`plainContent`":
        return plainContent;
      default:
        // Unknown names throw instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
