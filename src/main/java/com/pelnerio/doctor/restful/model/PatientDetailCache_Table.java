package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

/**
 * Column properties for the PatientDetailCache table.
 */
public final class PatientDetailCache_Table {
  /**
   * Delegates to getProperty, so unknown names throw here too.
   */
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
    @Override
    public c_2 fromName(String name) {
      return PatientDetailCache_Table.getProperty(name);
    }
  };

  public static final e_2 patientId = new e_2(PatientDetailCache.class, "patientId");

  public static final f_2<String> patientGroup = new f_2<String>(PatientDetailCache.class, "patientGroup");

  public static final f_2<String> patientDetail = new f_2<String>(PatientDetailCache.class, "patientDetail");

  /**
   * Returns a new array on each call, in INSERT column order.
   */
  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{patientId,patientGroup,patientDetail};
  }

  /**
   * The name goes through c_2.b before matching, and the cases expect backquoted names such as
   * `patientId`. Any other name throws IllegalArgumentException.
   */
  public static a_2 getProperty(String columnName) {
    columnName = com.raizlabs.android.dbflow.d.c_2.b(columnName);
    switch (columnName) {
      case "`patientId`": {
        return patientId;
      }
      case "`patientGroup`": {
        return patientGroup;
      }
      case "`patientDetail`": {
        return patientDetail;
      }
    }
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }
}
