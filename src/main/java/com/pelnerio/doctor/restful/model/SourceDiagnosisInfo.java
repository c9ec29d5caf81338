/*
 * A plain bean that Gson reads and writes under the field names, holding each name next to its
 * numeric id; the setters do not keep an id and its name in step, so a caller changing one should
 * change the other.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import java.util.Date;

/**
 * One source (main) diagnosis of a patient: the ICD-10 disease, its disease type and body
 * part, and the date it was confirmed. Sent in PatientProfile and read back in PatientDetailInfo.
 */
public class SourceDiagnosisInfo {

    @Expose
    private String sourceDiagnosis;

    /**
     * This is a string, not a number, because disease codes carry letters and a dot.
     */
    @Expose
    private String sourceDiseaseCode;

    /**
     * Unset ids go out as 0, because Gson always writes primitives.
     */
    @Expose
    private long sourceDiseaseTypeId;

    @Expose
    private String sourceDiseaseTypeName;

    @Expose
    private long diseaseBodyPartId;

    @Expose
    private String diseaseBodyPartName;

    /**
     * Null when unset; the getter returns the Date object the field holds, so changing that object
     * changes this bean. With DateTypeAdapter registered, the date travels as epoch milliseconds.
     */
    @Expose
    private Date confirmedDate;

    public String getSourceDiagnosis() {
        return sourceDiagnosis;
    }

    public void setSourceDiagnosis(String sourceDiagnosis) {
        this.sourceDiagnosis = sourceDiagnosis;
    }

    public String getSourceDiseaseCode() {
        return sourceDiseaseCode;
    }

    public void setSourceDiseaseCode(String sourceDiseaseCode) {
        this.sourceDiseaseCode = sourceDiseaseCode;
    }

    public long getSourceDiseaseTypeId() {
        return sourceDiseaseTypeId;
    }

    public void setSourceDiseaseTypeId(long sourceDiseaseTypeId) {
        this.sourceDiseaseTypeId = sourceDiseaseTypeId;
    }

    public String getSourceDiseaseTypeName() {
        return sourceDiseaseTypeName;
    }

    public void setSourceDiseaseTypeName(String sourceDiseaseTypeName) {
        this.sourceDiseaseTypeName = sourceDiseaseTypeName;
    }

    public long getDiseaseBodyPartId() {
        return diseaseBodyPartId;
    }

    public void setDiseaseBodyPartId(long diseaseBodyPartId) {
        this.diseaseBodyPartId = diseaseBodyPartId;
    }

    public String getDiseaseBodyPartName() {
        return diseaseBodyPartName;
    }

    public void setDiseaseBodyPartName(String diseaseBodyPartName) {
        this.diseaseBodyPartName = diseaseBodyPartName;
    }

    public Date getConfirmedDate() {
        return confirmedDate;
    }

    public void setConfirmedDate(Date confirmedDate) {
        this.confirmedDate = confirmedDate;
    }
}
