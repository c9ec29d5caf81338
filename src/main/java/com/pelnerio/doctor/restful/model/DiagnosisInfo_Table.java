/*
 * Holds DBFlow column descriptors for the DiagnosisInfo model, one static property per column, so
 * queries can name columns with a typed object instead of a raw string. A column name reaches
 * getProperty, either directly or through PROPERTY_CONVERTER, and comes back as the matching
 * property object. getAllColumnProperties returns the same fourteen properties as an array, and
 * the switch in getProperty lists that same set. A column added to one place but not the others is
 * either skipped by whole-column operations or makes its name lookup throw.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class DiagnosisInfo_Table {
    /**
     * Each constant ties a column name in DiagnosisInfo to its Java type: IntProperty and
     * LongProperty for int and long columns, and the generic Property for string and date columns.
     */
    public static final Property<String> id = new Property<String>(DiagnosisInfo.class, "id");
    public static final IntProperty diagnosisTypeId = new IntProperty(DiagnosisInfo.class, "diagnosisTypeId");
    public static final Property<String> diagnosis = new Property<String>(DiagnosisInfo.class, "diagnosis");
    public static final Property<String> diseaseBodyPart = new Property<String>(DiagnosisInfo.class, "diseaseBodyPart");
    public static final Property<String> diseaseTypeName = new Property<String>(DiagnosisInfo.class, "diseaseTypeName");
    public static final Property<Date> visitTime = new Property<Date>(DiagnosisInfo.class, "visitTime");
    public static final Property<String> pathologyDiagnosis = new Property<String>(DiagnosisInfo.class, "pathologyDiagnosis");
    public static final Property<String> pathologyDiagnosisCode = new Property<String>(DiagnosisInfo.class, "pathologyDiagnosisCode");
    public static final Property<String> pathologyDiagnosisName = new Property<String>(DiagnosisInfo.class, "pathologyDiagnosisName");
    public static final Property<String> diagnosisPeriodization = new Property<String>(DiagnosisInfo.class, "diagnosisPeriodization");
    public static final IntProperty sourceFlag = new IntProperty(DiagnosisInfo.class, "sourceFlag");
    public static final LongProperty creatorId = new LongProperty(DiagnosisInfo.class, "creatorId");
    public static final Property<String> creatorName = new Property<String>(DiagnosisInfo.class, "creatorName");
    public static final LongProperty patientId = new LongProperty(DiagnosisInfo.class, "patientId");
    /**
     * Adapter that lets a DBFlow content provider turn a column name into a property; it adds no
     * logic of its own and throws exactly when getProperty throws.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String column) {
            return DiagnosisInfo_Table.getProperty(column);
        }
    };

    /**
     * Builds a new array on every call, so a caller can reorder or change it without affecting
     * other callers; the order follows the field declarations, from id to patientId.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, diagnosisTypeId, diagnosis, diseaseBodyPart, diseaseTypeName, visitTime, pathologyDiagnosis, pathologyDiagnosisCode, pathologyDiagnosisName, diagnosisPeriodization, sourceFlag, creatorId, creatorName, patientId};
    }

    public static BaseProperty getProperty(String columnName) {
        // Cases are matched against the result of QueryBuilder.quoteIfNeeded, and each case is the
        // column name wrapped in backticks. A new column needs a case in that same quoted form.
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`diagnosisTypeId`":
                return diagnosisTypeId;
            case "`diagnosis`":
                return diagnosis;
            case "`diseaseBodyPart`":
                return diseaseBodyPart;
            case "`diseaseTypeName`":
                return diseaseTypeName;
            case "`visitTime`":
                return visitTime;
            case "`pathologyDiagnosis`":
                return pathologyDiagnosis;
            case "`pathologyDiagnosisCode`":
                return pathologyDiagnosisCode;
            case "`pathologyDiagnosisName`":
                return pathologyDiagnosisName;
            case "`diagnosisPeriodization`":
                return diagnosisPeriodization;
            case "`sourceFlag`":
                return sourceFlag;
            case "`creatorId`":
                return creatorId;
            case "`creatorName`":
                return creatorName;
            case "`patientId`":
                return patientId;
            default:
                // Any name without a case lands here instead of returning null, including a
                // misspelled name or a column of another table, so callers never need a null check
                // on the result.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
