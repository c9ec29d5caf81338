/*
 * Maps each column of the NewReportPatientInfo table to a typed DBFlow property object, one static
 * final field per column. Queries use these fields to build conditions and orderings with the
 * right value type. getProperty resolves a column from its name at runtime, and PROPERTY_CONVERTER
 * hands that same lookup to a content provider.
 */
package com.pelnerio.doctor.restful.been;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class NewReportPatientInfo_Table {
  /**
   * Lets BaseContentProvider turn a column name into a property. It only delegates to getProperty,
   * so an unknown name throws the same IllegalArgumentException.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }

  };

  /**
   * Normalises the name with QueryBuilder.quoteIfNeeded before switching, so a bare name and a
   * backtick-quoted name find the same column. For example, getProperty("age") becomes "`age`" and
   * returns the age IntProperty. Matching is exact and case-sensitive on the quoted string, so
   * "Age" reaches the default branch. The result is the static field itself, so callers can
   * compare it by identity.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Each case label must stay in step with the column name passed to the matching field's
    // constructor. Adding a column means adding both a field below and a case here.
    switch (columnName) {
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
      case "`medicalRecordCount`": {
        return medicalRecordCount;
      }
      // Reached for any name not listed here, including a column name that belongs to another
      // table.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Each field binds the model class to one column name. Its property type (LongProperty,
   * IntProperty or Property<T>) decides which value type its comparisons accept, so changing a
   * column's type here changes what queries built on it must pass.
   */
  public static final LongProperty id = new LongProperty(NewReportPatientInfo.class, "id");

  public static final LongProperty userId = new LongProperty(NewReportPatientInfo.class, "userId");

  public static final Property<String> trueName = new Property<String>(NewReportPatientInfo.class, "trueName");

  public static final Property<String> userPictureUrl = new Property<String>(NewReportPatientInfo.class, "userPictureUrl");

  public static final Property<String> userName = new Property<String>(NewReportPatientInfo.class, "userName");

  public static final Property<String> mobile = new Property<String>(NewReportPatientInfo.class, "mobile");

  /**
   * Date, Gender and PatientSource columns use the generic Property<T>. How those values are
   * stored is decided by the database layer's type handling, not by this class.
   */
  public static final Property<Date> birthday = new Property<Date>(NewReportPatientInfo.class, "birthday");

  public static final Property<Gender> gender = new Property<Gender>(NewReportPatientInfo.class, "gender");

  public static final Property<String> sourceDiagnosis = new Property<String>(NewReportPatientInfo.class, "sourceDiagnosis");

  public static final Property<String> sourceDiseaseCode = new Property<String>(NewReportPatientInfo.class, "sourceDiseaseCode");

  public static final Property<String> sourcePathologyDiagnosis = new Property<String>(NewReportPatientInfo.class, "sourcePathologyDiagnosis");

  public static final Property<String> sourcePathologyDiseaseCode = new Property<String>(NewReportPatientInfo.class, "sourcePathologyDiseaseCode");

  public static final Property<Date> confirmedDate = new Property<Date>(NewReportPatientInfo.class, "confirmedDate");

  public static final IntProperty confirmedMonths = new IntProperty(NewReportPatientInfo.class, "confirmedMonths");

  public static final Property<Date> attentionTime = new Property<Date>(NewReportPatientInfo.class, "attentionTime");

  public static final Property<String> diseaseTypeName = new Property<String>(NewReportPatientInfo.class, "diseaseTypeName");

  public static final LongProperty diseaseTypeId = new LongProperty(NewReportPatientInfo.class, "diseaseTypeId");

  /**
   * This Boolean column uses the wrapper type through Property<Boolean>, while the int and long
   * columns use the primitive-specialised property classes.
   */
  public static final Property<Boolean> isHasVisibleMedicalRecord = new Property<Boolean>(NewReportPatientInfo.class, "isHasVisibleMedicalRecord");

  public static final IntProperty followupState = new IntProperty(NewReportPatientInfo.class, "followupState");

  public static final IntProperty projectFollowupState = new IntProperty(NewReportPatientInfo.class, "projectFollowupState");

  public static final LongProperty serviceSubscriptionInfo__id = new LongProperty(NewReportPatientInfo.class, "serviceSubscriptionInfo__id");

  public static final IntProperty accountType = new IntProperty(NewReportPatientInfo.class, "accountType");

  public static final IntProperty currFollowupPerformDays = new IntProperty(NewReportPatientInfo.class, "currFollowupPerformDays");

  public static final Property<Date> latestMedicalRecordUploadTime = new Property<Date>(NewReportPatientInfo.class, "latestMedicalRecordUploadTime");

  public static final IntProperty infoState = new IntProperty(NewReportPatientInfo.class, "infoState");

  public static final Property<PatientSource> patientSource = new Property<PatientSource>(NewReportPatientInfo.class, "patientSource");

  public static final IntProperty age = new IntProperty(NewReportPatientInfo.class, "age");

  public static final IntProperty medicalRecordCount = new IntProperty(NewReportPatientInfo.class, "medicalRecordCount");
}
