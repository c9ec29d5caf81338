/*
 * Defines one typed DBFlow column property for each stored column of MedicalPatientInfo, for
 * building type-checked queries and conditions. getAllColumnProperties lists these columns in
 * table order, and getProperty resolves a column name to its property. PROPERTY_CONVERTER exposes
 * that lookup to content-provider code. Adding a column needs three matching changes: a new field,
 * an entry in the array, and a case in the switch. Without them, lookups by name for that column
 * throw.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class MedicalPatientInfo_Table {
  /**
   * Lets content-provider code turn a column name into a property. It forwards to getProperty, so
   * it throws the same exception for unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    public IProperty fromName(String name) {
      return MedicalPatientInfo_Table.getProperty(name);
    }
  };

  /**
   * _id and id are separate long columns, and each gets its own property and its own case in
   * getProperty.
   */
  public static final LongProperty _id = new LongProperty(MedicalPatientInfo.class, "_id");

  public static final LongProperty id = new LongProperty(MedicalPatientInfo.class, "id");

  public static final LongProperty userId = new LongProperty(MedicalPatientInfo.class, "userId");

  public static final Property<String> trueName = new Property<String>(MedicalPatientInfo.class, "trueName");

  public static final Property<String> userPictureUrl = new Property<String>(MedicalPatientInfo.class, "userPictureUrl");

  public static final Property<String> userName = new Property<String>(MedicalPatientInfo.class, "userName");

  public static final Property<String> mobile = new Property<String>(MedicalPatientInfo.class, "mobile");

  public static final Property<Date> birthday = new Property<Date>(MedicalPatientInfo.class, "birthday");

  /**
   * gender and patientSource are typed with the model's own classes rather than a primitive
   * property, so conditions on them take values of those types.
   */
  public static final Property<Gender> gender = new Property<Gender>(MedicalPatientInfo.class, "gender");

  public static final Property<String> sourceDiagnosis = new Property<String>(MedicalPatientInfo.class, "sourceDiagnosis");

  public static final Property<String> sourceDiseaseCode = new Property<String>(MedicalPatientInfo.class, "sourceDiseaseCode");

  public static final Property<String> sourcePathologyDiagnosis = new Property<String>(MedicalPatientInfo.class, "sourcePathologyDiagnosis");

  public static final Property<String> sourcePathologyDiseaseCode = new Property<String>(MedicalPatientInfo.class, "sourcePathologyDiseaseCode");

  public static final Property<Date> confirmedDate = new Property<Date>(MedicalPatientInfo.class, "confirmedDate");

  public static final IntProperty confirmedMonths = new IntProperty(MedicalPatientInfo.class, "confirmedMonths");

  public static final Property<Date> attentionTime = new Property<Date>(MedicalPatientInfo.class, "attentionTime");

  public static final Property<String> diseaseTypeName = new Property<String>(MedicalPatientInfo.class, "diseaseTypeName");

  public static final LongProperty diseaseTypeId = new LongProperty(MedicalPatientInfo.class, "diseaseTypeId");

  /**
   * The boolean columns isHasVisibleMedicalRecord and isAlive use Property<Boolean>, while
   * flag-like columns such as isVip and weixinFlag are IntProperty, so each is compared with an
   * int value.
   */
  public static final Property<Boolean> isHasVisibleMedicalRecord = new Property<Boolean>(MedicalPatientInfo.class, "isHasVisibleMedicalRecord");

  public static final IntProperty followupState = new IntProperty(MedicalPatientInfo.class, "followupState");

  public static final IntProperty projectFollowupState = new IntProperty(MedicalPatientInfo.class, "projectFollowupState");

  public static final LongProperty serviceSubscriptionInfo__id = new LongProperty(MedicalPatientInfo.class, "serviceSubscriptionInfo__id");

  public static final IntProperty accountType = new IntProperty(MedicalPatientInfo.class, "accountType");

  public static final IntProperty currFollowupPerformDays = new IntProperty(MedicalPatientInfo.class, "currFollowupPerformDays");

  public static final Property<Date> latestMedicalRecordUploadTime = new Property<Date>(MedicalPatientInfo.class, "latestMedicalRecordUploadTime");

  public static final IntProperty infoState = new IntProperty(MedicalPatientInfo.class, "infoState");

  public static final Property<PatientSource> patientSource = new Property<PatientSource>(MedicalPatientInfo.class, "patientSource");

  public static final IntProperty age = new IntProperty(MedicalPatientInfo.class, "age");

  public static final IntProperty doctorFocus = new IntProperty(MedicalPatientInfo.class, "doctorFocus");

  public static final IntProperty medicalRecordCount = new IntProperty(MedicalPatientInfo.class, "medicalRecordCount");

  public static final Property<Boolean> isAlive = new Property<Boolean>(MedicalPatientInfo.class, "isAlive");

  public static final IntProperty weixinFlag = new IntProperty(MedicalPatientInfo.class, "weixinFlag");

  public static final IntProperty isVip = new IntProperty(MedicalPatientInfo.class, "isVip");

  public static final Property<String> inhospitalState = new Property<String>(MedicalPatientInfo.class, "inhospitalState");

  public static final Property<String> outPatientFlag = new Property<String>(MedicalPatientInfo.class, "outPatientFlag");

  /**
   * Builds a new array on each call, in the declared column order, so callers can modify the
   * result without affecting later calls. Its length must stay in step with the fields, currently
   * 35.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{_id,id,userId,trueName,userPictureUrl,userName,mobile,birthday,gender,sourceDiagnosis,sourceDiseaseCode,sourcePathologyDiagnosis,sourcePathologyDiseaseCode,confirmedDate,confirmedMonths,attentionTime,diseaseTypeName,diseaseTypeId,isHasVisibleMedicalRecord,followupState,projectFollowupState,serviceSubscriptionInfo__id,accountType,currFollowupPerformDays,latestMedicalRecordUploadTime,infoState,patientSource,age,doctorFocus,medicalRecordCount,isAlive,weixinFlag,isVip,inhospitalState,outPatientFlag};
  }

  public static BaseProperty getProperty(String columnName) {
    // The case labels are backtick-quoted, so the name is first brought to that quoted form. This
    // lets both userId and `userId` resolve to the userId property.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    // Matching is exact and case-sensitive after quoting. For example, UserId does not match
    // `userId` and ends in the default branch.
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
      // The double underscore is part of the stored column name and must be passed exactly, with
      // no conversion from other spellings.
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
      // Any name without a case, including an empty or misspelled one, throws
      // IllegalArgumentException instead of returning null. Callers never get a missing property
      // silently.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
