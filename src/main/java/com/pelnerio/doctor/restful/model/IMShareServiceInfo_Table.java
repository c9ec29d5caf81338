/*
 * Declares the IMShareServiceInfo table's two columns as long properties for queries and
 * ContentValues keys, and maps a column name back to one of them.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

public final class IMShareServiceInfo_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    public IProperty fromName(String name) {
      return getProperty(name);
     }
  };

  public static final LongProperty _id = new LongProperty(IMShareServiceInfo.class, "_id");

  public static final LongProperty shareKey = new LongProperty(IMShareServiceInfo.class, "shareKey");

  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{_id, shareKey};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are quoted first, so "_id" and "`_id`" both match. Any other name throws
    // IllegalArgumentException, including when called through PROPERTY_CONVERTER.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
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
