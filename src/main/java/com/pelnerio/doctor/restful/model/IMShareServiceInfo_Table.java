package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

public final class IMShareServiceInfo_Table {
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
    public c_2 fromName(String name) {
      return getProperty(name);
     }
  };

  public static final e_2 _id = new e_2(IMShareServiceInfo.class, "_id");

  /**
   * Same property type as _id, since both columns hold longs.
   */
  public static final e_2 shareKey = new e_2(IMShareServiceInfo.class, "shareKey");

  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{_id, shareKey};
  }

  public static a_2 getProperty(String columnName) {
    // Names are matched in backtick-quoted form, e.g. "`_id`". Anything else throws
    // IllegalArgumentException.
    columnName = com.raizlabs.android.dbflow.d.c_2.b(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`shareKey`": {
        return shareKey;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
