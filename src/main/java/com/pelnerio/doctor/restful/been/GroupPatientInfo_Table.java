/*
 * Supplies one static, typed column descriptor for each column of the GroupPatientInfo table, for
 * building DBFlow queries, plus a lookup from a column name to its descriptor. getProperty first
 * quotes the name with backticks where needed, then matches it against quoted column names, so
 * userId and `userId` resolve to the same descriptor. PROPERTY_CONVERTER hands that same lookup to
 * a DBFlow content provider, which is how name strings reach typed properties there. Descriptors
 * and switch cases must stay in step: a column with a descriptor but no case cannot be looked up
 * by name.
 */
package com.pelnerio.doctor.restful.been;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class GroupPatientInfo_Table {
    /**
     * Adapter that lets BaseContentProvider turn a column name into an IProperty. It adds no logic
     * of its own and throws whatever getProperty throws for an unknown name.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String propertyName) {
            return GroupPatientInfo_Table.getProperty(propertyName);
        }
    };

    /**
     * Long and int columns get LongProperty and IntProperty. Every other column type, including
     * Date, Boolean, Gender and PatientSource, uses the generic Property with its Java type as the
     * parameter.
     */
    public static final LongProperty id =
            new LongProperty(GroupPatientInfo.class, "id");

    public static final LongProperty userId =
            new LongProperty(GroupPatientInfo.class, "userId");

    public static final Property<String> trueName =
            new Property<String>(GroupPatientInfo.class, "trueName");

    public static final Property<String> userPictureUrl =
            new Property<String>(GroupPatientInfo.class, "userPictureUrl");

    public static final Property<String> userName =
            new Property<String>(GroupPatientInfo.class, "userName");

    public static final Property<String> mobile =
            new Property<String>(GroupPatientInfo.class, "mobile");

    public static final Property<java.util.Date> birthday =
            new Property<java.util.Date>(GroupPatientInfo.class, "birthday");

    public static final Property<Gender> gender =
            new Property<Gender>(GroupPatientInfo.class, "gender");

    public static final Property<String> sourceDiagnosis =
            new Property<String>(GroupPatientInfo.class, "sourceDiagnosis");

    public static final Property<String> sourceDiseaseCode =
            new Property<String>(GroupPatientInfo.class, "sourceDiseaseCode");

    public static final Property<String> sourcePathologyDiagnosis =
            new Property<String>(GroupPatientInfo.class, "sourcePathologyDiagnosis");

    public static final Property<String> sourcePathologyDiseaseCode =
            new Property<String>(GroupPatientInfo.class, "sourcePathologyDiseaseCode");

    public static final Property<java.util.Date> confirmedDate =
            new Property<java.util.Date>(GroupPatientInfo.class, "confirmedDate");

    public static final IntProperty confirmedMonths =
            new IntProperty(GroupPatientInfo.class, "confirmedMonths");

    public static final Property<java.util.Date> attentionTime =
            new Property<java.util.Date>(GroupPatientInfo.class, "attentionTime");

    public static final Property<String> diseaseTypeName =
            new Property<String>(GroupPatientInfo.class, "diseaseTypeName");

    public static final LongProperty diseaseTypeId =
            new LongProperty(GroupPatientInfo.class, "diseaseTypeId");

    public static final Property<Boolean> isHasVisibleMedicalRecord =
            new Property<Boolean>(GroupPatientInfo.class, "isHasVisibleMedicalRecord");

    public static final IntProperty followupState =
            new IntProperty(GroupPatientInfo.class, "followupState");

    public static final IntProperty projectFollowupState =
            new IntProperty(GroupPatientInfo.class, "projectFollowupState");

    /**
     * The column name serviceSubscriptionInfo__id, with its double underscore, is the exact string
     * getProperty matches, so callers must pass it as spelled.
     */
    public static final LongProperty serviceSubscriptionInfo__id =
            new LongProperty(GroupPatientInfo.class, "serviceSubscriptionInfo__id");

    public static final IntProperty accountType =
            new IntProperty(GroupPatientInfo.class, "accountType");

    public static final IntProperty currFollowupPerformDays =
            new IntProperty(GroupPatientInfo.class, "currFollowupPerformDays");

    public static final Property<java.util.Date> latestMedicalRecordUploadTime =
            new Property<java.util.Date>(GroupPatientInfo.class, "latestMedicalRecordUploadTime");

    public static final IntProperty infoState =
            new IntProperty(GroupPatientInfo.class, "infoState");

    public static final Property<PatientSource> patientSource =
            new Property<PatientSource>(GroupPatientInfo.class, "patientSource");

    public static final IntProperty age =
            new IntProperty(GroupPatientInfo.class, "age");

    public static final IntProperty medicalRecordCount =
            new IntProperty(GroupPatientInfo.class, "medicalRecordCount");

    /**
     * Last column; a new column needs both a descriptor here and a matching backticked case in
     * getProperty.
     */
    public static final LongProperty groupId =
            new LongProperty(GroupPatientInfo.class, "groupId");

    /**
     * Returns the descriptor whose name matches columnName after quoting. Example:
     * getProperty("age") becomes `age` and returns the IntProperty age. getProperty("Age") becomes
     * `Age`, matches no case because a String switch is case-sensitive, and throws.
     */
    public static BaseProperty getProperty(String columnName) {
        // Brings the name to its backticked form, so callers may pass a bare or an already quoted
        // name, and the cases below need to list only one form.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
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
            case "`groupId`":
                return groupId;
            // Any name outside these columns, including a differently cased one or a column of
            // another table, ends here with IllegalArgumentException rather than a null result.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
