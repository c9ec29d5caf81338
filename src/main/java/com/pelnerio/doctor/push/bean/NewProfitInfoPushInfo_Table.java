/*
 * Holds the typed column properties of the NewProfitInfoPushInfo table and resolves column names
 * to them. The adapter's getProperty and getAllColumnProperties delegate here, and
 * PROPERTY_CONVERTER exposes the same lookup to DBFlow's content-provider layer.
 */
package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.DoubleProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

public final class NewProfitInfoPushInfo_Table {
  /**
   * Delegates to getProperty, so an unknown name throws the same IllegalArgumentException.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = 
      new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String name) {
          return NewProfitInfoPushInfo_Table.getProperty(name);
        }
      };

  /**
   * Primary Key id
   */
  public static final LongProperty _id = new LongProperty(NewProfitInfoPushInfo.class, "_id");

  public static final DoubleProperty profit = new DoubleProperty(NewProfitInfoPushInfo.class, "profit");

  public static final Property<String> recId = new Property<String>(NewProfitInfoPushInfo.class, "recId");

  public static final IProperty[] getAllColumnProperties() {
    // The order _id, profit, recId matches the column order of the creation query and the compiled
    // insert.
    return new IProperty[]{_id,profit,recId};
  }

  public static BaseProperty getProperty(String columnName) {
    // The name is quoted first, so both "profit" and "`profit`" reach the backquoted case labels.
    // Any other name throws.
    switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName)) {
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
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
