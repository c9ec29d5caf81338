/*
 * Describes one treatment record: its type, name, begin time, operating doctor, creator and a
 * source flag. Gson maps it from JSON, and it is parcelled for handoff between Android components;
 * it also extends DBFlow's BaseModel. patientId is set only through its setter and is neither
 * parcelled nor printed by toString, so a copy rebuilt from a Parcel has patientId 0. The Date is
 * parcelled through ParcelUtils and sits last on both sides.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class TreatmentInfo extends BaseModel implements Parcelable {
    /**
     * The JSON key "treatmentId" feeds this field, which getId and setId expose.
     */
    @Expose
    @SerializedName("treatmentId")
    private String id;
    /**
     * Gson converts the JSON value into a Date using whatever date format the Gson instance is
     * configured with.
     */
    @Expose
    private Date treatmentBeginTime;
    @Expose
    private int treatmentTypeId;
    @Expose
    private String treatmentTypeName;
    @Expose
    private String treatmentName;
    @Expose
    private long operationDoctorId;
    @Expose
    private String operationDoctorName;
    @Expose
    private int sourceFlag;
    @Expose
    private long creatorId;
    @Expose
    private String creatorName;
    private long patientId;


    /**
     * The public no-argument constructor lets callers build an empty instance and fill it through
     * setters.
     */
    public TreatmentInfo() {
    }


    /**
     * Reads the nine plain fields in writeToParcel's order, then the begin time last. The ids are
     * longs and must be read with readLong: readInt would consume only four of their eight bytes
     * and misalign every later value.
     */
    protected TreatmentInfo(Parcel in) {
        id = in.readString();
        treatmentTypeId = in.readInt();
        treatmentTypeName = in.readString();
        treatmentName = in.readString();
        operationDoctorId = in.readLong();
        operationDoctorName = in.readString();
        sourceFlag = in.readInt();
        creatorId = in.readLong();
        creatorName = in.readString();
        // ParcelUtils must read the date in the same encoding that writeDate used.
        treatmentBeginTime = ParcelUtils.readDate(in);
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must keep that name.
     */
    public static final Creator<TreatmentInfo> CREATOR = new Creator<TreatmentInfo>() {
        @Override
        public TreatmentInfo createFromParcel(Parcel in) {
            return new TreatmentInfo(in);
        }

        @Override
        public TreatmentInfo[] newArray(int size) {
            return new TreatmentInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getId() {
        return id;
    }

    public long getOperationDoctorId() {
        return operationDoctorId;
    }

    public String getOperationDoctorName() {
        return operationDoctorName;
    }

    public long getPatientId() {
        return patientId;
    }

    public int getSourceFlag() {
        return sourceFlag;
    }

    public  Date getTreatmentBeginTime() {
        return treatmentBeginTime;
    }

    public String getTreatmentName() {
        return treatmentName;
    }

    public int getTreatmentTypeId() {
        return treatmentTypeId;
    }

    public String getTreatmentTypeName() {
        return treatmentTypeName;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperationDoctorId(long operationDoctorId) {
        this.operationDoctorId = operationDoctorId;
    }

    public void setOperationDoctorName(String operationDoctorName) {
        this.operationDoctorName = operationDoctorName;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setSourceFlag(int sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public void setTreatmentBeginTime( Date treatmentBeginTime) {
        this.treatmentBeginTime = treatmentBeginTime;
    }

    public void setTreatmentName(String treatmentName) {
        this.treatmentName = treatmentName;
    }

    public void setTreatmentTypeId(int treatmentTypeId) {
        this.treatmentTypeId = treatmentTypeId;
    }

    public void setTreatmentTypeName(String treatmentTypeName) {
        this.treatmentTypeName = treatmentTypeName;
    }

    /**
     * Lists every field except patientId. String fields are quoted, so a null one prints as 'null'
     * inside quotes.
     */
    @Override
    public String toString() {
        return "TreatmentInfo{" +
                "id='" + id + '\'' +
                ", treatmentBeginTime=" + treatmentBeginTime +
                ", treatmentTypeId=" + treatmentTypeId +
                ", treatmentTypeName='" + treatmentTypeName + '\'' +
                ", treatmentName='" + treatmentName + '\'' +
                ", operationDoctorId=" + operationDoctorId +
                ", operationDoctorName='" + operationDoctorName + '\'' +
                ", sourceFlag=" + sourceFlag +
                ", creatorId=" + creatorId +
                ", creatorName='" + creatorName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(treatmentTypeId);
        dest.writeString(treatmentTypeName);
        dest.writeString(treatmentName);
        dest.writeLong(operationDoctorId);
        dest.writeString(operationDoctorName);
        dest.writeInt(sourceFlag);
        dest.writeLong(creatorId);
        dest.writeString(creatorName);

        // Written after creatorName so that it matches the constructor's last read.
        ParcelUtils.writeDate(dest, treatmentBeginTime);
    }
}
