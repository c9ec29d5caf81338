/*
 * Describes the database columns of GroupPatientInfo for DBFlow, where each static property names
 * one column and lets queries be built against it in a typed way. getAllColumnProperties lists
 * every column in a fixed order, and getProperty turns a column name into its property, which
 * PROPERTY_CONVERTER exposes to a DBFlow content provider. A new column must be added in three
 * places (the field, the array and the switch), or lookups and full-column queries will disagree.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public  final class GroupPatientInfo_Table
{
    /**
     * Delegates straight to getProperty, so an unknown column name passed through the content
     * provider raises the same IllegalArgumentException.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return GroupPatientInfo_Table.getProperty(columnName);
        }
    };


    /**
     * _id and id are separate columns that getProperty tells apart only by exact name. For
     * example, the name _id returns the first property and id returns the second.
     */
    public static final LongProperty _id = new LongProperty(GroupPatientInfo.class, "_id");
    public static final LongProperty id = new LongProperty(GroupPatientInfo.class, "id");
    public static final LongProperty userId = new LongProperty(GroupPatientInfo.class, "userId");
    /**
     * Plain Property objects are built with the raw constructor, so a type argument such as String
     * is checked only at compile time in query code. Nothing in this class converts values.
     */
    public static final Property<String> trueName = new Property(GroupPatientInfo.class, "trueName");
    public static final Property<String> userPictureUrl = new Property(GroupPatientInfo.class, "userPictureUrl");
    public static final Property<String> userName = new Property(GroupPatientInfo.class, "userName");
    public static final Property<String> mobile = new Property(GroupPatientInfo.class, "mobile");
    /**
     * Date columns likewise use the generic Property, and turning a Date into a stored value
     * happens outside this class.
     */
    public static final Property<Date> birthday = new Property(GroupPatientInfo.class, "birthday");
    public static final Property<Gender> gender = new Property(GroupPatientInfo.class, "gender");
    public static final Property<String> sourceDiagnosis = new Property(GroupPatientInfo.class, "sourceDiagnosis");
    public static final Property<String> sourceDiseaseCode = new Property(GroupPatientInfo.class, "sourceDiseaseCode");
    public static final Property<String> sourcePathologyDiagnosis = new Property(GroupPatientInfo.class, "sourcePathologyDiagnosis");
    public static final Property<String> sourcePathologyDiseaseCode = new Property(GroupPatientInfo.class, "sourcePathologyDiseaseCode");
    public static final Property<Date> confirmedDate = new Property(GroupPatientInfo.class, "confirmedDate");
    /**
     * IntProperty and LongProperty give primitive-typed comparisons for numeric columns such as
     * counts, states and ids.
     */
    public static final IntProperty confirmedMonths = new IntProperty(GroupPatientInfo.class, "confirmedMonths");
    public static final Property<Date> attentionTime = new Property(GroupPatientInfo.class, "attentionTime");
    public static final Property<String> diseaseTypeName = new Property(GroupPatientInfo.class, "diseaseTypeName");
    public static final LongProperty diseaseTypeId = new LongProperty(GroupPatientInfo.class, "diseaseTypeId");
    /**
     * Boolean columns use the generic Property rather than a primitive property type.
     */
    public static final Property<Boolean> isHasVisibleMedicalRecord = new Property(GroupPatientInfo.class, "isHasVisibleMedicalRecord");
    public static final IntProperty followupState = new IntProperty(GroupPatientInfo.class, "followupState");
    public static final IntProperty projectFollowupState = new IntProperty(GroupPatientInfo.class, "projectFollowupState");
    /**
     * The double underscore is part of the column name, and the switch label must match it
     * exactly.
     */
    public static final LongProperty serviceSubscriptionInfo__id = new LongProperty(GroupPatientInfo.class, "serviceSubscriptionInfo__id");
    public static final IntProperty accountType = new IntProperty(GroupPatientInfo.class, "accountType");
    public static final IntProperty currFollowupPerformDays = new IntProperty(GroupPatientInfo.class, "currFollowupPerformDays");
    public static final Property<Date> latestMedicalRecordUploadTime = new Property(GroupPatientInfo.class, "latestMedicalRecordUploadTime");
    public static final IntProperty infoState = new IntProperty(GroupPatientInfo.class, "infoState");
    /**
     * Enum-typed columns such as gender and patientSource are declared as Property<Gender> and
     * Property<PatientSource>. How their values are stored is decided outside this class.
     */
    public static final Property<PatientSource> patientSource = new Property(GroupPatientInfo.class, "patientSource");
    public static final IntProperty age = new IntProperty(GroupPatientInfo.class, "age");
    public static final IntProperty doctorFocus = new IntProperty(GroupPatientInfo.class, "doctorFocus");
    public static final IntProperty medicalRecordCount = new IntProperty(GroupPatientInfo.class, "medicalRecordCount");
    public static final Property<Boolean> isAlive = new Property(GroupPatientInfo.class, "isAlive");

    public static final IntProperty weixinFlag = new IntProperty(GroupPatientInfo.class, "weixinFlag");
    public static final IntProperty isVip = new IntProperty(GroupPatientInfo.class, "isVip");
    public static final Property<String> inhospitalState = new Property(GroupPatientInfo.class, "inhospitalState");
    public static final Property<String> outPatientFlag = new Property(GroupPatientInfo.class, "outPatientFlag");


    /**
     * The last four properties match the fields GroupPatientInfo declares itself: groupNo,
     * groupWay_Code, my_add_Str and my_id.
     */
    public static final Property<String> groupNo = new Property(GroupPatientInfo.class, "groupNo");
    public static final IntProperty groupWay_Code = new IntProperty(GroupPatientInfo.class, "groupWay_Code");
    public static final Property<String> my_add_Str = new Property(GroupPatientInfo.class, "my_add_Str");
    public static final LongProperty my_id = new LongProperty(GroupPatientInfo.class, "my_id");






    /**
     * Returns a fresh array on each call holding all 39 properties in the order they are declared
     * above, so one caller modifying its array does not affect another.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{_id,id,userId,trueName,userPictureUrl,userName,mobile,birthday,gender,sourceDiagnosis,sourceDiseaseCode,sourcePathologyDiagnosis,
                sourcePathologyDiseaseCode,confirmedDate,confirmedMonths,attentionTime,diseaseTypeName,diseaseTypeId,isHasVisibleMedicalRecord,
                followupState,projectFollowupState,serviceSubscriptionInfo__id,accountType,currFollowupPerformDays,latestMedicalRecordUploadTime,infoState,
                patientSource,age,doctorFocus,medicalRecordCount,isAlive,weixinFlag,isVip,inhospitalState,outPatientFlag, groupNo,  groupWay_Code,  my_add_Str,  my_id};
    }

    /**
     * Normalizes the name with QueryBuilder.quoteIfNeeded, which wraps an unquoted name in
     * backticks and leaves an already quoted one alone, then matches the quoted form. For example,
     * age and `age` both become `age` and return the age property. Matching is exact and
     * case-sensitive, so Age falls to the default branch.
     */
    public static BaseProperty getProperty(String columnName) {

        switch (QueryBuilder.quoteIfNeeded(columnName)) {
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


            // These are the cases for the four GroupPatientInfo fields. Each label must equal the
            // string given to its property constructor, with backticks added.
            case "`groupNo`": {
                return groupNo;
            }
            case "`groupWay_Code`": {
                return groupWay_Code;
            }
            case "`my_add_Str`": {
                return my_add_Str;
            }
            case "`my_id`": {
                return my_id;
            }



            // Any name not listed above, including one from another table or with a different
            // case, ends here and throws IllegalArgumentException rather than returning null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
