package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.b_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

/**
 * Column properties for NewProfitInfoPushInfo, named as in the adapter's CREATE TABLE statement.
 */
public final class NewProfitInfoPushInfo_Table {
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = 
      new BaseContentProvider.a_2() {
        @Override
        public c_2 fromName(String name) {
          return NewProfitInfoPushInfo_Table.getProperty(name);
        }
      };

  /**
   * Primary Key id
   */
  public static final e_2 _id = new e_2(NewProfitInfoPushInfo.class, "_id");

  public static final b_2 profit = new b_2(NewProfitInfoPushInfo.class, "profit");

  public static final f_2<String> recId = new f_2<String>(NewProfitInfoPushInfo.class, "recId");

  public static final c_2[] getAllColumnProperties() {
    // A new array on every call, in the same order as the CREATE TABLE columns.
    return new c_2[]{_id,profit,recId};
  }

  public static a_2 getProperty(String columnName) {
    // The cases are backquoted, like the table's SQL.
    switch (com.raizlabs.android.dbflow.d.c_2.b(columnName)) {
      case "`_id`": {
        return _id;
      }
      case "`profit`": {
        return profit;
      }
      case "`recId`": {
        return recId;
      }
      default: {
        // An unknown name throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
