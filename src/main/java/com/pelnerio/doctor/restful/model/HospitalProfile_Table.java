package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.d_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class HospitalProfile_Table {
  /**
   * Resolves names through getProperty, so it throws on the same unknown names.
   */
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
    public c_2 fromName(String name) {
      return getProperty(name);
     }
  };

  public static final e_2 id = new e_2(HospitalProfile.class, "id");

  public static final f_2<String> name = new f_2<>(HospitalProfile.class, "name");

  public static final d_2 gradeId = new d_2(HospitalProfile.class, "gradeId");

  public static final f_2<String> specialClinics = new f_2<>(HospitalProfile.class, "specialClinics");

  public static final f_2<String> address = new f_2<>(HospitalProfile.class, "address");

  public static final f_2<String> busLines = new f_2<>(HospitalProfile.class, "busLines");

  public static final d_2 cityCode = new d_2(HospitalProfile.class, "cityCode");

  public static final f_2<String> tel = new f_2<>(HospitalProfile.class, "tel");

  public static final f_2<String> introduction = new f_2<>(HospitalProfile.class, "introduction");

  public static final f_2<String> latitude = new f_2<>(HospitalProfile.class, "latitude");

  public static final f_2<String> longitude = new f_2<>(HospitalProfile.class, "longitude");

  /**
   * Declared with Date, but the column is INTEGER; the adapter converts through its Date
   * converter.
   */
  public static final f_2<Date> updateTime = new f_2<>(HospitalProfile.class, "updateTime");

  /**
   * A new array on every call, in the same order as the insert query. Callers can change it
   * without touching the shared properties.
   */
  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{id, name, gradeId, specialClinics, address, busLines, cityCode, tel, introduction, latitude, longitude, updateTime};
  }

  public static a_2 getProperty(String columnName) {
    // The cases below compare against backtick-quoted names, e.g. "`id`". Any name that does not
    // end up in one of those forms throws.
    columnName = com.raizlabs.android.dbflow.d.c_2.b(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`gradeId`": {
        return gradeId;
      }
      case "`specialClinics`": {
        return specialClinics;
      }
      case "`address`": {
        return address;
      }
      case "`busLines`": {
        return busLines;
      }
      case "`cityCode`": {
        return cityCode;
      }
      case "`tel`": {
        return tel;
      }
      case "`introduction`": {
        return introduction;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`updateTime`": {
        return updateTime;
      }
      default: {
        // Also thrown for column names of other tables, since only this table's twelve columns are
        // listed.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
