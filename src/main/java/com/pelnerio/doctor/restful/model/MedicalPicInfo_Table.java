/*
 * Declares one typed DBFlow Property for each MedicalPicInfo column and resolves column names to
 * those properties. The adapter uses them for ContentValues keys, for the id condition that finds
 * a row and for the full column list. PROPERTY_CONVERTER exposes the same name lookup to a content
 * provider.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

public final class MedicalPicInfo_Table {
  /**
   * Delegates to getProperty, so an unknown name throws the same IllegalArgumentException.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  public static final Property<String> id = new Property<String>(MedicalPicInfo.class, "id");

  public static final Property<String> emrId = new Property<String>(MedicalPicInfo.class, "emrId");

  public static final Property<Integer> ocrFlag = new Property<Integer>(MedicalPicInfo.class, "ocrFlag");

  public static final Property<Boolean> isOcrApply = new Property<Boolean>(MedicalPicInfo.class, "isOcrApply");

  public static final Property<String> picUrl = new Property<String>(MedicalPicInfo.class, "picUrl");

  public static final Property<Integer> plainContentType = new Property<Integer>(MedicalPicInfo.class, "plainContentType");

  public static final Property<String> plainContent = new Property<String>(MedicalPicInfo.class, "plainContent");

  /**
   * Builds a new array on each call, in the column order of the adapter's INSERT statement.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id,emrId,ocrFlag,isOcrApply,picUrl,plainContentType,plainContent};
  }

  /**
   * The name is wrapped in backticks unless it already has them, so both id and `id` match; for
   * example, "picUrl" becomes "`picUrl`" and returns picUrl. Matching is case-sensitive, and any
   * other name reaches the default branch and throws.
   */
  public static BaseProperty getProperty(String columnName) {
    switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`":  {
        return id;
      }

      case "`emrId`":  {
        return emrId;
      }

      case "`ocrFlag`":  {
        return ocrFlag;
      }

      case "`isOcrApply`":  {
        return isOcrApply;
      }

      case "`picUrl`":  {
        return picUrl;
      }

      case "`plainContentType`":  {
        return plainContentType;
      }

      case "`plainContent`":  {
        return plainContent;
      }

      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
