package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.d_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

/**
 * Column properties for the MedicalRecordSimpleInfo table, one per column, each named as in the
 * creation query.
 */
public final class MedicalRecordSimpleInfo_Table {
  /**
   * Looks names up through getProperty, so it throws for the same unknown names.
   */
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
    @Override
    public c_2 fromName(String name) {
      return MedicalRecordSimpleInfo_Table.getProperty(name);
    }
  };

  public static final f_2<String> id = new f_2<String>(MedicalRecordSimpleInfo.class, "id");

  public static final e_2 patientId = new e_2(MedicalRecordSimpleInfo.class, "patientId");

  public static final f_2<String> patientNo = new f_2<String>(MedicalRecordSimpleInfo.class, "patientNo");

  public static final d_2 type = new d_2(MedicalRecordSimpleInfo.class, "type");

  public static final d_2 subType = new d_2(MedicalRecordSimpleInfo.class, "subType");

  public static final f_2<String> emrSubTypeName = new f_2<String>(MedicalRecordSimpleInfo.class, "emrSubTypeName");

  public static final d_2 subdivision = new d_2(MedicalRecordSimpleInfo.class, "subdivision");

  public static final f_2<String> remark = new f_2<String>(MedicalRecordSimpleInfo.class, "remark");

  public static final e_2 creatorId = new e_2(MedicalRecordSimpleInfo.class, "creatorId");

  public static final f_2<String> creatorName = new f_2<String>(MedicalRecordSimpleInfo.class, "creatorName");

  public static final d_2 sourceFlag = new d_2(MedicalRecordSimpleInfo.class, "sourceFlag");

  public static final d_2 visibleFlag = new d_2(MedicalRecordSimpleInfo.class, "visibleFlag");

  /**
   * Typed as Date to match the model field, although the column holds the INTEGER produced by the
   * Date converter.
   */
  public static final f_2<Date> visitTime = new f_2<Date>(MedicalRecordSimpleInfo.class, "visitTime");

  public static final c_2[] getAllColumnProperties() {
    // The order follows the column order of the creation and insert queries. Keep it in step with
    // both.
    return new c_2[]{id,patientId,patientNo,type,subType,emrSubTypeName,subdivision,remark,creatorId,creatorName,sourceFlag,visibleFlag,visitTime};
  }

  public static a_2 getProperty(String columnName) {
    // The name passes through this call before matching. Each case is a backquoted column name.
    columnName = com.raizlabs.android.dbflow.d.c_2.b(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`patientId`": {
        return patientId;
      }
      case "`patientNo`": {
        return patientNo;
      }
      case "`type`": {
        return type;
      }
      case "`subType`": {
        return subType;
      }
      case "`emrSubTypeName`": {
        return emrSubTypeName;
      }
      case "`subdivision`": {
        return subdivision;
      }
      case "`remark`": {
        return remark;
      }
      case "`creatorId`": {
        return creatorId;
      }
      case "`creatorName`": {
        return creatorName;
      }
      case "`sourceFlag`": {
        return sourceFlag;
      }
      case "`visibleFlag`": {
        return visibleFlag;
      }
      case "`visitTime`": {
        return visitTime;
      }
      default: {
        // Any name not listed above throws, including a valid column name from another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
