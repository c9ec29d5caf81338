/*
 * Holds one disease type together with the body part it belongs to and a creation time, filled by
 * Gson from JSON. It extends DBFlow's BaseModel, but only the @Expose fields take part in Gson
 * mapping when Gson excludes fields without that annotation. It has no explicit constructor, so
 * Java supplies the no-argument one that a model instance needs.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class MetaInfoDiseaseType extends BaseModel {
    @Expose
    private Date createTime;
    /**
     * The JSON keys deseaseBodyPartId and deseaseBodyPartName are spelled as the payload sends
     * them. Renaming the Java fields is harmless, but the key strings must keep matching the JSON
     * exactly.
     */
    @Expose @SerializedName("deseaseBodyPartId")
    private long diseaseBodyPartId;
    @Expose @SerializedName("deseaseBodyPartName")
    private String diseaseBodyPartName;
    @Expose
    private long diseaseTypeId;
    @Expose
    private String diseaseTypeName;

    public Date getCreateTime() {
        return createTime;
    }

    public long getDiseaseBodyPartId() {
        return diseaseBodyPartId;
    }

    public String getDiseaseBodyPartName() {
        return diseaseBodyPartName;
    }

    public long getDiseaseTypeId() {
        return diseaseTypeId;
    }

    public String getDiseaseTypeName() {
        return diseaseTypeName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDiseaseBodyPartId(long diseaseBodyPartId) {
        this.diseaseBodyPartId = diseaseBodyPartId;
    }

    public void setDiseaseBodyPartName(String diseaseBodyPartName) {
        this.diseaseBodyPartName = diseaseBodyPartName;
    }

    public void setDiseaseTypeId(long diseaseTypeId) {
        this.diseaseTypeId = diseaseTypeId;
    }

    public void setDiseaseTypeName(String diseaseTypeName) {
        this.diseaseTypeName = diseaseTypeName;
    }
}
