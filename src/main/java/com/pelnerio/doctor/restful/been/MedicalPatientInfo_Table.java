/*
 * Defines one DBFlow property object for each column of the MedicalPatientInfo table, so queries
 * on that table can name columns by typed fields instead of raw strings. Each property pairs the
 * model class with its column name. getProperty turns a column name into its property object, and
 * PROPERTY_CONVERTER passes the same lookup to a DBFlow content provider. Both paths share one
 * switch, so a new column must get both a field and a matching case.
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

public final class MedicalPatientInfo_Table {
  /**
   * Hands content-provider lookups to getProperty, so both give the same property for a name and
   * throw the same exception for an unknown one.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return MedicalPatientInfo_Table.getProperty(name);
    }
  };

  /**
   * Column names below are the exact strings that getProperty matches after backtick quoting, so
   * renaming one here also means changing its case label.
   */
  public static final LongProperty id = new LongProperty(MedicalPatientInfo.class, "id");

  /**
   * 患者id
   */
  public static final LongProperty userId = new LongProperty(MedicalPatientInfo.class, "userId");

  /**
   * 真实姓名
   */
  public static final Property<String> trueName = new Property<String>(MedicalPatientInfo.class, "trueName");

  /**
   * 头像地址
   */
  public static final Property<String> userPictureUrl = new Property<String>(MedicalPatientInfo.class, "userPictureUrl");

  /**
   * 用户名
   */
  public static final Property<String> userName = new Property<String>(MedicalPatientInfo.class, "userName");

  /**
   * 手机号码
   */
  public static final Property<String> mobile = new Property<String>(MedicalPatientInfo.class, "mobile");

  /**
   * 患者生日
   */
  public static final Property<Date> birthday = new Property<Date>(MedicalPatientInfo.class, "birthday");

  /**
   * 性别
   */
  public static final Property<Gender> gender = new Property<Gender>(MedicalPatientInfo.class, "gender");

  /**
   * 诊断
   */
  public static final Property<String> sourceDiagnosis = new Property<String>(MedicalPatientInfo.class, "sourceDiagnosis");

  /**
   * 诊断编码
   */
  public static final Property<String> sourceDiseaseCode = new Property<String>(MedicalPatientInfo.class, "sourceDiseaseCode");

  /**
   * 病理学诊断
   */
  public static final Property<String> sourcePathologyDiagnosis = new Property<String>(MedicalPatientInfo.class, "sourcePathologyDiagnosis");

  /**
   * 病理学诊断编码
   */
  public static final Property<String> sourcePathologyDiseaseCode = new Property<String>(MedicalPatientInfo.class, "sourcePathologyDiseaseCode");

  /**
   * 确诊时间
   */
  public static final Property<Date> confirmedDate = new Property<Date>(MedicalPatientInfo.class, "confirmedDate");

  /**
   * 确诊月数
   */
  public static final IntProperty confirmedMonths = new IntProperty(MedicalPatientInfo.class, "confirmedMonths");

  /**
   * 患者关注时间
   */
  public static final Property<Date> attentionTime = new Property<Date>(MedicalPatientInfo.class, "attentionTime");

  /**
   * 疾病类型名称
   */
  public static final Property<String> diseaseTypeName = new Property<String>(MedicalPatientInfo.class, "diseaseTypeName");

  /**
   * 疾病类型id
   */
  public static final LongProperty diseaseTypeId = new LongProperty(MedicalPatientInfo.class, "diseaseTypeId");

  /**
   * 是否存在可见的病历
   */
  public static final Property<Boolean> isHasVisibleMedicalRecord = new Property<Boolean>(MedicalPatientInfo.class, "isHasVisibleMedicalRecord");

  /**
   * 随访状态
   */
  public static final IntProperty followupState = new IntProperty(MedicalPatientInfo.class, "followupState");

  /**
   * 项目随访状态
   */
  public static final IntProperty projectFollowupState = new IntProperty(MedicalPatientInfo.class, "projectFollowupState");

  /**
   * 服务包信息
   */
  public static final LongProperty serviceSubscriptionInfo__id = new LongProperty(MedicalPatientInfo.class, "serviceSubscriptionInfo__id");

  /**
   * 账户类型
   */
  public static final IntProperty accountType = new IntProperty(MedicalPatientInfo.class, "accountType");

  /**
   * 当前随访天数
   */
  public static final IntProperty currFollowupPerformDays = new IntProperty(MedicalPatientInfo.class, "currFollowupPerformDays");

  /**
   * 最近一次电子病历上传时间
   */
  public static final Property<Date> latestMedicalRecordUploadTime = new Property<Date>(MedicalPatientInfo.class, "latestMedicalRecordUploadTime");

  /**
   * 资料状态
   */
  public static final IntProperty infoState = new IntProperty(MedicalPatientInfo.class, "infoState");

  /**
   * 患者来源
   */
  public static final Property<PatientSource> patientSource = new Property<PatientSource>(MedicalPatientInfo.class, "patientSource");

  /**
   * Typed as IntProperty like the other int columns, which gives integer comparisons in query
   * conditions.
   */
  public static final IntProperty age = new IntProperty(MedicalPatientInfo.class, "age");

  /**
   * Last column in the switch below, and its case returns this field.
   */
  public static final IntProperty medicalRecordCount = new IntProperty(MedicalPatientInfo.class, "medicalRecordCount");

  /**
   * Resolves a column name to its static property. Quoting first lets callers pass either form, so
   * "userId" and "`userId`" both reach the "`userId`" case and return userId. The comparison is
   * exact and case-sensitive, so "UserId" falls through to the exception.
   */
  public static BaseProperty getProperty(String columnName) {
    // Wraps the name in backticks when they are missing, so the case labels only need the quoted
    // form.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // A switch on a String compares with equals, so each label must match the quoted name
    // character for character.
    switch (columnName) {
      case "`id`":
        return id;
      case "`userId`":
        return userId;
      case "`trueName`":
        return trueName;
      case "`userPictureUrl`":
        return userPictureUrl;
      case "`userName`":
        return userName;
      case "`mobile`":
        return mobile;
      case "`birthday`":
        return birthday;
      case "`gender`":
        return gender;
      case "`sourceDiagnosis`":
        return sourceDiagnosis;
      case "`sourceDiseaseCode`":
        return sourceDiseaseCode;
      case "`sourcePathologyDiagnosis`":
        return sourcePathologyDiagnosis;
      case "`sourcePathologyDiseaseCode`":
        return sourcePathologyDiseaseCode;
      case "`confirmedDate`":
        return confirmedDate;
      case "`confirmedMonths`":
        return confirmedMonths;
      case "`attentionTime`":
        return attentionTime;
      case "`diseaseTypeName`":
        return diseaseTypeName;
      case "`diseaseTypeId`":
        return diseaseTypeId;
      case "`isHasVisibleMedicalRecord`":
        return isHasVisibleMedicalRecord;
      case "`followupState`":
        return followupState;
      case "`projectFollowupState`":
        return projectFollowupState;
      case "`serviceSubscriptionInfo__id`":
        return serviceSubscriptionInfo__id;
      case "`accountType`":
        return accountType;
      case "`currFollowupPerformDays`":
        return currFollowupPerformDays;
      case "`latestMedicalRecordUploadTime`":
        return latestMedicalRecordUploadTime;
      case "`infoState`":
        return infoState;
      case "`patientSource`":
        return patientSource;
      case "`age`":
        return age;
      case "`medicalRecordCount`":
        return medicalRecordCount;
      default:
        // An unmatched name stops here rather than returning null, so a column from another table
        // or a misspelled name fails at once.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
