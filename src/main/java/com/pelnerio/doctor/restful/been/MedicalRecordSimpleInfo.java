/*
 * Carries one medical record summary between the REST layer, the local database and Android
 * components. Gson fills it through the @Expose fields, with two JSON keys renamed by
 * @SerializedName. The DBFlow adapter stores the scalar fields as table columns. The Parcel
 * constructor and writeToParcel move every field, the picture list included, between screens or
 * processes. The Parcel path needs a fixed order: the constructor must read fields in exactly the
 * sequence writeToParcel wrote them.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.utils.ParcelableUtils;

import java.util.Date;
import java.util.List;

/**
 * Extends BaseModel so the generated adapter and table classes can persist it, and implements
 * Parcelable through the CREATOR field at the end of the class.
 */
public class MedicalRecordSimpleInfo extends BaseModel implements Parcelable{
    /**
     * Also the table's only primary key, so two records with the same id refer to the same row.
     */
    @Expose
    @SerializedName("emrId")
    private String id;//病历标识-> emrId
    @Expose
    private long patientId ;//patient标识
    @Expose
    private String patientNo ;
    @Expose
    @SerializedName("emrType")
    private int type ; //大类型
    @Expose
    @SerializedName("emrSubType")
    private int subType;//子类型
    @Expose
    private String emrSubTypeName ;//电子病历子类型的名称
    @Expose
    private int subdivision ; //诊时电子病历的具体医生处方标识
    @Expose
    private String remark; //摘要
    @Expose
    private long creatorId ; //上传者标识
    @Expose
    private String creatorName;
    @Expose
    private int sourceFlag; //来源标记
    @Expose
    private int visibleFlag; //可见标记
    /**
     * Travels in JSON and in a Parcel, but has no table column, so a record loaded from the
     * database comes back with this list unset.
     */
    @Expose
    private List<MedicalPicInfo> medicalPicInfoList;//图片列表
    /**
     * Stored in the table as an INTEGER column through a Date converter, and in a Parcel through
     * ParcelableUtils.
     */
    @Expose
    private Date visitTime;//看病日期

    /**
     * The no-argument constructor is what the adapter's newInstance calls before loadFromCursor
     * fills the fields.
     */
    public MedicalRecordSimpleInfo() {
    }

    /**
     * Reads fields in the same order and with the same types that writeToParcel wrote them.
     * Adding, removing or reordering a field on one side only shifts every later read and corrupts
     * the object.
     */
    protected MedicalRecordSimpleInfo(Parcel in) {
        id = in.readString();
        patientId = in.readLong();
        patientNo = in.readString();
        type = in.readInt();
        subType = in.readInt();
        emrSubTypeName = in.readString();
        subdivision = in.readInt();
        remark = in.readString();
        creatorId = in.readLong();
        creatorName = in.readString();
        sourceFlag = in.readInt();
        visibleFlag = in.readInt();
        // Rebuilds the list with each element's own CREATOR, matching the writeTypedList call in
        // writeToParcel.
        medicalPicInfoList = in.createTypedArrayList(MedicalPicInfo.CREATOR);
        visitTime = ParcelableUtils.readDate(in);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public void setPatientNo(String patientNo) {
        this.patientNo = patientNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getEmrSubTypeName() {
        return emrSubTypeName;
    }

    public void setEmrSubTypeName(String emrSubTypeName) {
        this.emrSubTypeName = emrSubTypeName;
    }

    public int getSubdivision() {
        return subdivision;
    }

    public void setSubdivision(int subdivision) {
        this.subdivision = subdivision;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public int getSourceFlag() {
        return sourceFlag;
    }

    public void setSourceFlag(int sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public int getVisibleFlag() {
        return visibleFlag;
    }

    public void setVisibleFlag(int visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    public Date getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(Date visitTime) {
        this.visitTime = visitTime;
    }

    public List<MedicalPicInfo> getMedicalPicInfoList() {
        return medicalPicInfoList;
    }

    public void setMedicalPicInfoList(List<MedicalPicInfo> medicalPicInfoList) {
        this.medicalPicInfoList = medicalPicInfoList;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(patientId);
        dest.writeString(patientNo);
        dest.writeInt(type);
        dest.writeInt(subType);
        dest.writeString(emrSubTypeName);
        dest.writeInt(subdivision);
        dest.writeString(remark);
        dest.writeLong(creatorId);
        dest.writeString(creatorName);
        dest.writeInt(sourceFlag);
        dest.writeInt(visibleFlag);
        dest.writeTypedList(medicalPicInfoList);
        ParcelableUtils.writeDate(dest, visitTime);
    }

    @Override
    public String toString() {
        // Concatenates every field, visitTime and the picture list included; the list is printed
        // through each element's toString.
        return "MedicalRecordSimpleInfo{" +
                "id='" + id + '\'' +
                ", patientId=" + patientId +
                ", patientNo='" + patientNo + '\'' +
                ", type=" + type +
                ", subType=" + subType +
                ", emrSubTypeName='" + emrSubTypeName + '\'' +
                ", subdivision=" + subdivision +
                ", remark='" + remark + '\'' +
                ", creatorId='" + creatorId + '\'' +
                ", creatorName='" + creatorName + '\'' +
                ", sourceFlag=" + sourceFlag +
                ", visibleFlag=" + visibleFlag +
                ", visitTime=" + visitTime +
                ", medicalPicInfoList=" + medicalPicInfoList +
                '}';
    }

    /**
     * Android looks up this public static field by name to recreate the object. createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Creator<MedicalRecordSimpleInfo> CREATOR = new Creator<MedicalRecordSimpleInfo>() {
        @Override
        public MedicalRecordSimpleInfo createFromParcel(Parcel in) {
            return new MedicalRecordSimpleInfo(in);
        }

        @Override
        public MedicalRecordSimpleInfo[] newArray(int size) {
            // The returned array holds only nulls; the framework fills its slots.
            return new MedicalRecordSimpleInfo[size];
        }
    };
}
