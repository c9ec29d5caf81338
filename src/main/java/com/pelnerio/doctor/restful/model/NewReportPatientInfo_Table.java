/*
 * Describes the columns of the NewReportPatientInfo table as DBFlow property objects, used to
 * build typed queries and conditions. Each column exists in three places that must agree: a static
 * field, the array from getAllColumnProperties, and a case in getProperty. getProperty turns a
 * column name into its property by quoting it with backticks and matching it exactly, and
 * PROPERTY_CONVERTER exposes the same lookup to a DBFlow content provider. Adding or renaming a
 * column without updating all three leaves the array and the name lookup out of step.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

import java.util.Date;

public final class NewReportPatientInfo_Table {
    /**
     * Delegates straight to getProperty, so a content provider gets the same shared property
     * objects and the same IllegalArgumentException for an unknown column.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return getProperty(columnName);
        }
    };

    /**
     * _id and id are separate columns; lookups tell them apart only by their exact names.
     */
    public static final LongProperty _id = new LongProperty(NewReportPatientInfo.class, "_id");

    public static final LongProperty id = new LongProperty(NewReportPatientInfo.class, "id");

    public static final LongProperty userId = new LongProperty(NewReportPatientInfo.class, "userId");

    /**
     * String columns use the generic Property<String>, while whole-number columns use IntProperty
     * or LongProperty, which compare against primitive values.
     */
    public static final Property<String> trueName = new Property<>(NewReportPatientInfo.class, "trueName");

    public static final Property<String> userPictureUrl = new Property<>(NewReportPatientInfo.class, "userPictureUrl");

    public static final Property<String> userName = new Property<>(NewReportPatientInfo.class, "userName");

    public static final Property<String> mobile = new Property<>(NewReportPatientInfo.class, "mobile");

    /**
     * Date columns are typed as Property<Date>, so conditions on them take Date values.
     */
    public static final Property<Date> birthday = new Property<>(NewReportPatientInfo.class, "birthday");

    /**
     * Typed by the Gender class, so conditions built on this property take Gender values rather
     * than raw column values.
     */
    public static final Property<Gender> gender = new Property<>(NewReportPatientInfo.class, "gender");

    public static final Property<String> sourceDiagnosis = new Property<>(NewReportPatientInfo.class, "sourceDiagnosis");

    public static final Property<String> sourceDiseaseCode = new Property<>(NewReportPatientInfo.class, "sourceDiseaseCode");

    public static final Property<String> sourcePathologyDiagnosis = new Property<>(NewReportPatientInfo.class, "sourcePathologyDiagnosis");

    public static final Property<String> sourcePathologyDiseaseCode = new Property<>(NewReportPatientInfo.class, "sourcePathologyDiseaseCode");

    public static final Property<Date> confirmedDate = new Property<>(NewReportPatientInfo.class, "confirmedDate");

    public static final IntProperty confirmedMonths = new IntProperty(NewReportPatientInfo.class, "confirmedMonths");

    public static final Property<Date> attentionTime = new Property<>(NewReportPatientInfo.class, "attentionTime");

    public static final Property<String> diseaseTypeName = new Property<>(NewReportPatientInfo.class, "diseaseTypeName");

    /**
     * The disease type id and name are two independent columns; nothing here keeps them in step.
     */
    public static final LongProperty diseaseTypeId = new LongProperty(NewReportPatientInfo.class, "diseaseTypeId");

    /**
     * Boolean columns use a generic Property<Boolean>, unlike isVip and weixinFlag, which are
     * IntProperty columns and compare against int values.
     */
    public static final Property<Boolean> isHasVisibleMedicalRecord = new Property<>(NewReportPatientInfo.class, "isHasVisibleMedicalRecord");

    public static final IntProperty followupState = new IntProperty(NewReportPatientInfo.class, "followupState");

    public static final IntProperty projectFollowupState = new IntProperty(NewReportPatientInfo.class, "projectFollowupState");

    /**
     * The column name keeps its double underscore, so name lookups must spell it exactly as
     * "serviceSubscriptionInfo__id".
     */
    public static final LongProperty serviceSubscriptionInfo__id = new LongProperty(NewReportPatientInfo.class, "serviceSubscriptionInfo__id");

    public static final IntProperty accountType = new IntProperty(NewReportPatientInfo.class, "accountType");

    public static final IntProperty currFollowupPerformDays = new IntProperty(NewReportPatientInfo.class, "currFollowupPerformDays");

    public static final Property<Date> latestMedicalRecordUploadTime = new Property<>(NewReportPatientInfo.class, "latestMedicalRecordUploadTime");

    public static final IntProperty infoState = new IntProperty(NewReportPatientInfo.class, "infoState");

    /**
     * Typed by PatientSource, so comparisons on this column take PatientSource values.
     */
    public static final Property<PatientSource> patientSource = new Property<>(NewReportPatientInfo.class, "patientSource");

    public static final IntProperty age = new IntProperty(NewReportPatientInfo.class, "age");

    public static final IntProperty doctorFocus = new IntProperty(NewReportPatientInfo.class, "doctorFocus");

    public static final IntProperty medicalRecordCount = new IntProperty(NewReportPatientInfo.class, "medicalRecordCount");

    public static final Property<Boolean> isAlive = new Property<>(NewReportPatientInfo.class, "isAlive");

    public static final IntProperty weixinFlag = new IntProperty(NewReportPatientInfo.class, "weixinFlag");

    public static final IntProperty isVip = new IntProperty(NewReportPatientInfo.class, "isVip");

    public static final Property<String> inhospitalState = new Property<>(NewReportPatientInfo.class, "inhospitalState");

    public static final Property<String> outPatientFlag = new Property<>(NewReportPatientInfo.class, "outPatientFlag");

    /**
     * Builds a new array on each call listing all 35 columns, so a caller may change its copy
     * without affecting later calls.
     */
    public static final IProperty[] getAllColumnProperties() {
        // The order here matches the field declarations; a column added as a field but left out of
        // this list is missing from anything that iterates all columns.
        return new IProperty[]{
                _id, id, userId, trueName, userPictureUrl, userName, mobile, birthday, gender, sourceDiagnosis, sourceDiseaseCode, sourcePathologyDiagnosis, sourcePathologyDiseaseCode, confirmedDate, confirmedMonths, attentionTime, diseaseTypeName, diseaseTypeId, isHasVisibleMedicalRecord, followupState, projectFollowupState, serviceSubscriptionInfo__id, accountType, currFollowupPerformDays, latestMedicalRecordUploadTime, infoState, patientSource, age, doctorFocus, medicalRecordCount, isAlive, weixinFlag, isVip, inhospitalState, outPatientFlag};
    }

    /**
     * Accepts a name with or without backticks: "age" is quoted to "`age`" and "`age`" is left as
     * it is, and both return the age property. Matching is case-sensitive, so "Age" matches
     * nothing.
     */
    public static BaseProperty getProperty(String columnName) {
        // column names are matched in their backtick-quoted form
        columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        // Every case returns the shared static field, so repeated lookups of one name give the
        // same object.
        switch (columnName) {
            case "`_id`":
                return _id;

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

            case "`doctorFocus`":
                return doctorFocus;

            case "`medicalRecordCount`":
                return medicalRecordCount;

            case "`isAlive`":
                return isAlive;

            case "`weixinFlag`":
                return weixinFlag;

            case "`isVip`":
                return isVip;

            case "`inhospitalState`":
                return inhospitalState;

            case "`outPatientFlag`":
                return outPatientFlag;

            // Any name not listed, such as "weight" or a column of another table, ends here and
            // throws rather than returning null, so callers need no null check but must pass a
            // column of this table.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
