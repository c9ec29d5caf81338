package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.d_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

/**
 * Column properties for MedicalPatientInfo. Each string must equal the stored column name.
 */
public final class MedicalPatientInfo_Table {
  /**
   * Delegates to getProperty, so an unknown name throws here as well.
   */
  public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
    public c_2 fromName(String name) {
      return MedicalPatientInfo_Table.getProperty(name);
    }
  };

  /**
   * _id and id are separate columns.
   */
  public static final e_2 _id = new e_2(MedicalPatientInfo.class, "_id");

  public static final e_2 id = new e_2(MedicalPatientInfo.class, "id");

  public static final e_2 userId = new e_2(MedicalPatientInfo.class, "userId");

  public static final f_2<String> trueName = new f_2<String>(MedicalPatientInfo.class, "trueName");

  public static final f_2<String> userPictureUrl = new f_2<String>(MedicalPatientInfo.class, "userPictureUrl");

  public static final f_2<String> userName = new f_2<String>(MedicalPatientInfo.class, "userName");

  public static final f_2<String> mobile = new f_2<String>(MedicalPatientInfo.class, "mobile");

  public static final f_2<Date> birthday = new f_2<Date>(MedicalPatientInfo.class, "birthday");

  public static final f_2<Gender> gender = new f_2<Gender>(MedicalPatientInfo.class, "gender");

  public static final f_2<String> sourceDiagnosis = new f_2<String>(MedicalPatientInfo.class, "sourceDiagnosis");

  public static final f_2<String> sourceDiseaseCode = new f_2<String>(MedicalPatientInfo.class, "sourceDiseaseCode");

  public static final f_2<String> sourcePathologyDiagnosis = new f_2<String>(MedicalPatientInfo.class, "sourcePathologyDiagnosis");

  public static final f_2<String> sourcePathologyDiseaseCode = new f_2<String>(MedicalPatientInfo.class, "sourcePathologyDiseaseCode");

  public static final f_2<Date> confirmedDate = new f_2<Date>(MedicalPatientInfo.class, "confirmedDate");

  public static final d_2 confirmedMonths = new d_2(MedicalPatientInfo.class, "confirmedMonths");

  public static final f_2<Date> attentionTime = new f_2<Date>(MedicalPatientInfo.class, "attentionTime");

  public static final f_2<String> diseaseTypeName = new f_2<String>(MedicalPatientInfo.class, "diseaseTypeName");

  public static final e_2 diseaseTypeId = new e_2(MedicalPatientInfo.class, "diseaseTypeId");

  public static final f_2<Boolean> isHasVisibleMedicalRecord = new f_2<Boolean>(MedicalPatientInfo.class, "isHasVisibleMedicalRecord");

  public static final d_2 followupState = new d_2(MedicalPatientInfo.class, "followupState");

  public static final d_2 projectFollowupState = new d_2(MedicalPatientInfo.class, "projectFollowupState");

  /**
   * The double underscore is part of the column name.
   */
  public static final e_2 serviceSubscriptionInfo__id = new e_2(MedicalPatientInfo.class, "serviceSubscriptionInfo__id");

  public static final d_2 accountType = new d_2(MedicalPatientInfo.class, "accountType");

  public static final d_2 currFollowupPerformDays = new d_2(MedicalPatientInfo.class, "currFollowupPerformDays");

  public static final f_2<Date> latestMedicalRecordUploadTime = new f_2<Date>(MedicalPatientInfo.class, "latestMedicalRecordUploadTime");

  public static final d_2 infoState = new d_2(MedicalPatientInfo.class, "infoState");

  public static final f_2<PatientSource> patientSource = new f_2<PatientSource>(MedicalPatientInfo.class, "patientSource");

  public static final d_2 age = new d_2(MedicalPatientInfo.class, "age");

  public static final d_2 doctorFocus = new d_2(MedicalPatientInfo.class, "doctorFocus");

  public static final d_2 medicalRecordCount = new d_2(MedicalPatientInfo.class, "medicalRecordCount");

  public static final f_2<Boolean> isAlive = new f_2<Boolean>(MedicalPatientInfo.class, "isAlive");

  public static final d_2 weixinFlag = new d_2(MedicalPatientInfo.class, "weixinFlag");

  public static final d_2 isVip = new d_2(MedicalPatientInfo.class, "isVip");

  public static final f_2<String> inhospitalState = new f_2<String>(MedicalPatientInfo.class, "inhospitalState");

  public static final f_2<String> outPatientFlag = new f_2<String>(MedicalPatientInfo.class, "outPatientFlag");

  /**
   * Returns a new array on each call, in column order. Every name listed here also needs a case in
   * getProperty, and adding a column means touching the field, this array and the switch.
   */
  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{_id,id,userId,trueName,userPictureUrl,userName,mobile,birthday,gender,sourceDiagnosis,sourceDiseaseCode,sourcePathologyDiagnosis,sourcePathologyDiseaseCode,confirmedDate,confirmedMonths,attentionTime,diseaseTypeName,diseaseTypeId,isHasVisibleMedicalRecord,followupState,projectFollowupState,serviceSubscriptionInfo__id,accountType,currFollowupPerformDays,latestMedicalRecordUploadTime,infoState,patientSource,age,doctorFocus,medicalRecordCount,isAlive,weixinFlag,isVip,inhospitalState,outPatientFlag};
  }

  /**
   * Resolves a column name to its property. Any name without a case throws
   * IllegalArgumentException.
   */
  public static a_2 getProperty(String columnName) {
    columnName = com.raizlabs.android.dbflow.d.c_2.b(columnName);
    // Every case is the backtick-quoted column name, and String switches compare exactly and
    // case-sensitively. A name matches only if the call above leaves it in that quoted form, for
    // example "`userId`" but not "userId" or "`userid`".
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`trueName`": {
        return trueName;
      }
      case "`userPictureUrl`": {
        return userPictureUrl;
      }
      case "`userName`": {
        return userName;
      }
      case "`mobile`": {
        return mobile;
      }
      case "`birthday`": {
        return birthday;
      }
      case "`gender`": {
        return gender;
      }
      case "`sourceDiagnosis`": {
        return sourceDiagnosis;
      }
      case "`sourceDiseaseCode`": {
        return sourceDiseaseCode;
      }
      case "`sourcePathologyDiagnosis`": {
        return sourcePathologyDiagnosis;
      }
      case "`sourcePathologyDiseaseCode`": {
        return sourcePathologyDiseaseCode;
      }
      case "`confirmedDate`": {
        return confirmedDate;
      }
      case "`confirmedMonths`": {
        return confirmedMonths;
      }
      case "`attentionTime`": {
        return attentionTime;
      }
      case "`diseaseTypeName`": {
        return diseaseTypeName;
      }
      case "`diseaseTypeId`": {
        return diseaseTypeId;
      }
      case "`isHasVisibleMedicalRecord`": {
        return isHasVisibleMedicalRecord;
      }
      case "`followupState`": {
        return followupState;
      }
      case "`projectFollowupState`": {
        return projectFollowupState;
      }
      case "`serviceSubscriptionInfo__id`": {
        return serviceSubscriptionInfo__id;
      }
      case "`accountType`": {
        return accountType;
      }
      case "`currFollowupPerformDays`": {
        return currFollowupPerformDays;
      }
      case "`latestMedicalRecordUploadTime`": {
        return latestMedicalRecordUploadTime;
      }
      case "`infoState`": {
        return infoState;
      }
      case "`patientSource`": {
        return patientSource;
      }
      case "`age`": {
        return age;
      }
      case "`doctorFocus`": {
        return doctorFocus;
      }
      case "`medicalRecordCount`": {
        return medicalRecordCount;
      }
      case "`isAlive`": {
        return isAlive;
      }
      case "`weixinFlag`": {
        return weixinFlag;
      }
      case "`isVip`": {
        return isVip;
      }
      case "`inhospitalState`": {
        return inhospitalState;
      }
      case "`outPatientFlag`": {
        return outPatientFlag;
      }
      // This covers names from another table and spelling or case mismatches.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
