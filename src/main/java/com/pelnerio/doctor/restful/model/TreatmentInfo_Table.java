package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.d_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

/**
 * One property per column of the TreatmentInfo table, named exactly as in the creation query.
 */
public final class TreatmentInfo_Table {
  public static final f_2<String> id =
    new f_2<String>(TreatmentInfo.class, "id");

  public static final f_2<Date> treatmentBeginTime =
    new f_2<Date>(TreatmentInfo.class, "treatmentBeginTime");

  public static final d_2 treatmentTypeId =
    new d_2(TreatmentInfo.class, "treatmentTypeId");

  public static final f_2<String> treatmentTypeName =
    new f_2<String>(TreatmentInfo.class, "treatmentTypeName");

  public static final f_2<String> treatmentName =
    new f_2<String>(TreatmentInfo.class, "treatmentName");

  public static final e_2 operationDoctorId =
    new e_2(TreatmentInfo.class, "operationDoctorId");

  public static final f_2<String> operationDoctorName =
    new f_2<String>(TreatmentInfo.class, "operationDoctorName");

  public static final d_2 sourceFlag =
    new d_2(TreatmentInfo.class, "sourceFlag");

  public static final e_2 creatorId =
    new e_2(TreatmentInfo.class, "creatorId");

  public static final f_2<String> creatorName =
    new f_2<String>(TreatmentInfo.class, "creatorName");

  public static final e_2 patientId =
    new e_2(TreatmentInfo.class, "patientId");

  /**
   * Lets a content provider resolve a column name to its property through getProperty.
   */
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
    @Override
    public c_2 fromName(String propName) {
      return getProperty(propName);
    }
  };

  public static final c_2[] getAllColumnProperties() {
    // Builds a new array on each call, in the same order as the table's columns.
    return new c_2[]{id,treatmentBeginTime,treatmentTypeId,treatmentTypeName,treatmentName,operationDoctorId,operationDoctorName,sourceFlag,creatorId,creatorName,patientId};
  }

  public static a_2 getProperty(String columnName) {
    columnName = com.raizlabs.android.dbflow.d.c_2.b(columnName);
    // Cases only match backquoted names such as "`id`", so the name must be in that form by this
    // point.
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`treatmentBeginTime`": {
        return treatmentBeginTime;
      }
      case "`treatmentTypeId`": {
        return treatmentTypeId;
      }
      case "`treatmentTypeName`": {
        return treatmentTypeName;
      }
      case "`treatmentName`": {
        return treatmentName;
      }
      case "`operationDoctorId`": {
        return operationDoctorId;
      }
      case "`operationDoctorName`": {
        return operationDoctorName;
      }
      case "`sourceFlag`": {
        return sourceFlag;
      }
      case "`creatorId`": {
        return creatorId;
      }
      case "`creatorName`": {
        return creatorName;
      }
      case "`patientId`": {
        return patientId;
      }
      default: {
        // A name outside the eleven columns throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
