package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

/**
 * Column properties for MedicalPicInfo. Each name must equal a column in the adapter's creation
 * query.
 */
public final class MedicalPicInfo_Table {
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
    @Override
    public c_2 fromName(String name) {
      return getProperty(name);
    }
  };

  public static final f_2<String> id = new f_2<String>(MedicalPicInfo.class, "id");

  public static final f_2<String> emrId = new f_2<String>(MedicalPicInfo.class, "emrId");

  public static final f_2<Integer> ocrFlag = new f_2<Integer>(MedicalPicInfo.class, "ocrFlag");

  public static final f_2<Boolean> isOcrApply = new f_2<Boolean>(MedicalPicInfo.class, "isOcrApply");

  public static final f_2<String> picUrl = new f_2<String>(MedicalPicInfo.class, "picUrl");

  public static final f_2<Integer> plainContentType = new f_2<Integer>(MedicalPicInfo.class, "plainContentType");

  public static final f_2<String> plainContent = new f_2<String>(MedicalPicInfo.class, "plainContent");

  /**
   * Same order as the columns of the adapter's insert query.
   */
  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{id,emrId,ocrFlag,isOcrApply,picUrl,plainContentType,plainContent};
  }

  /**
   * The cases are backtick-quoted, so columnName is matched only after passing through that call.
   * Any other name throws IllegalArgumentException, and so does PROPERTY_CONVERTER, which
   * delegates here.
   */
  public static a_2 getProperty(String columnName) {
    switch (com.raizlabs.android.dbflow.d.c_2.b(columnName)) {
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
