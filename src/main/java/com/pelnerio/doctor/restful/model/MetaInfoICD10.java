/*
 * Holds one disease metadata entry: code, name, type, body part, creation time and a firstSpell
 * string. It moves three ways: Gson fills it from JSON, DBFlow stores it as a table row through
 * the generated adapter, and Android passes it between components as a Parcelable. A Parcel
 * carries no field names, so the Parcel constructor and writeToParcel must handle the eight fields
 * in the same order and with the same types. CREATOR is the hook Android uses to reach that
 * constructor.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class MetaInfoICD10 extends BaseModel implements Parcelable {
    
    @Expose
    private String diseaseCode;
    
    @Expose
    private String diseaseName;
    
    @Expose
    private long diseaseTypeId;
    
    @Expose
    private String diseaseTypeName;
    
    /**
     * The JSON key is spelled differently from the field. Renaming the field is harmless, but
     * editing this annotation changes which key Gson maps.
     */
    @SerializedName("deseaseBodyPartId")
    @Expose
    private int diseaseBodyPartId;

    @SerializedName("deseaseBodyPartName")
    @Expose
    private String diseaseBodyPartName;

    @Expose
    private Date createTime;

    private String firstSpell;


    /**
     * The adapter's newInstance builds rows through this empty constructor, and loadFromCursor
     * then fills every field through the setters.
     */
    public MetaInfoICD10() {

    }

    protected MetaInfoICD10(Parcel in) {
        diseaseCode = in.readString();
        diseaseName = in.readString();
        diseaseTypeId = in.readLong();
        diseaseTypeName = in.readString();
        diseaseBodyPartId = in.readInt();
        diseaseBodyPartName = in.readString();
        // The date is read by the ParcelUtils helper that pairs with writeDate in writeToParcel.
        // Changing either side to another encoding would misalign every later read, which here is
        // firstSpell.
        createTime = ParcelUtils.readDate(in);
        firstSpell = in.readString();
    }

    public static final Creator<MetaInfoICD10> CREATOR = new Creator<MetaInfoICD10>() {
        @Override
        public MetaInfoICD10 createFromParcel(Parcel in) {
            return new MetaInfoICD10(in);
        }

        @Override
        public MetaInfoICD10[] newArray(int size) {
            return new MetaInfoICD10[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(diseaseCode);
        dest.writeString(diseaseName);
        dest.writeLong(diseaseTypeId);
        dest.writeString(diseaseTypeName);
        dest.writeInt(diseaseBodyPartId);
        dest.writeString(diseaseBodyPartName);
        ParcelUtils.writeDate(dest, createTime);
        dest.writeString(firstSpell);
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getDiseaseBodyPartId() {
        return diseaseBodyPartId;
    }

    public String getDiseaseBodyPartName() {
        return diseaseBodyPartName;
    }

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public long getDiseaseTypeId() {
        return diseaseTypeId;
    }

    public String getDiseaseTypeName() {
        return diseaseTypeName;
    }

    public String getFirstSpell() {
        return firstSpell;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDiseaseBodyPartId(int diseaseBodyPartId) {
        this.diseaseBodyPartId = diseaseBodyPartId;
    }

    public void setDiseaseBodyPartName(String diseaseBodyPartName) {
        this.diseaseBodyPartName = diseaseBodyPartName;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public void setDiseaseTypeId(long diseaseTypeId) {
        this.diseaseTypeId = diseaseTypeId;
    }

    public void setDiseaseTypeName(String diseaseTypeName) {
        this.diseaseTypeName = diseaseTypeName;
    }

    public void setFirstSpell(String firstSpell) {
        this.firstSpell = firstSpell;
    }
}
