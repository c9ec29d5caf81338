/*
 * Holds one picture attached to a medical record: its id, its record's id, the picture URL, text
 * content and OCR-related flags. Gson reads and writes the fields marked @Expose, using the JSON
 * names in @SerializedName where they differ from the field names. Extending BaseModel lets DBFlow
 * store it through MedicalPicInfo_Adapter. Being Parcelable lets it be passed between Android
 * components, with writeToParcel and the Parcel constructor kept in the same field order.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.util.ParcelUtils;

public class MedicalPicInfo extends BaseModel implements Parcelable {

    /**
     * Primary key of the database table; in JSON it is emrPhotoId.
     */
    @Expose
    @SerializedName("emrPhotoId")
    private String id;
    @Expose
    private String emrId;
    @Expose
    @SerializedName("picFileUrl")
    private String picUrl;
    @Expose
    private String plainContent;
    @Expose
    private Integer ocrFlag;
    @Expose
    @SerializedName("ocrApply")
    private Boolean isOcrApply;
    @Expose
    private Integer plainContentType;


    public MedicalPicInfo() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them: four strings, then ocrFlag,
     * isOcrApply and plainContentType. Changing one side without the other shifts every later
     * value.
     */
    protected MedicalPicInfo(Parcel in) {
        id = in.readString();
        emrId = in.readString();
        picUrl = in.readString();
        plainContent = in.readString();
        ocrFlag = ParcelUtils.readValue(in, Integer.class);
        isOcrApply = ParcelUtils.readValue(in, Boolean.class);
        plainContentType = ParcelUtils.readValue(in, Integer.class);
    }


    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<MedicalPicInfo> CREATOR = new Creator<MedicalPicInfo>() {
        @Override
        public MedicalPicInfo createFromParcel(Parcel in) {
            return new MedicalPicInfo(in);
        }

        @Override
        public MedicalPicInfo[] newArray(int size) {
            return new MedicalPicInfo[size];
        }
    };


    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getEmrId() {
        return emrId;
    }


    public String getId() {
        return id;
    }


    public Integer getOcrFlag() {
        return ocrFlag;
    }


    public String getPicUrl() {
        return picUrl;
    }


    public String getPlainContent() {
        return plainContent;
    }


    public Integer getPlainContentType() {
        return plainContentType;
    }


    /**
     * Returns the boxed value, so it can be null; unboxing it straight into a boolean throws
     * NullPointerException when it was never set.
     */
    public Boolean isOcrApply() {
        return isOcrApply;
    }


    public void setEmrId(String emrId) {
        this.emrId = emrId;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setOcrApply(Boolean ocrApply) {
        isOcrApply = ocrApply;
    }


    public void setOcrFlag(Integer ocrFlag) {
        this.ocrFlag = ocrFlag;
    }


    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }


    public void setPlainContent(String plainContent) {
        this.plainContent = plainContent;
    }


    public void setPlainContentType(Integer plainContentType) {
        this.plainContentType = plainContentType;
    }


    /**
     * Must keep the same field order as the Parcel constructor, which reads the first four values
     * with readString and the last three through ParcelUtils.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(emrId);
        dest.writeString(picUrl);
        dest.writeString(plainContent);
        ParcelUtils.writeEnum(dest, ocrFlag);
        ParcelUtils.writeEnum(dest, isOcrApply);
        ParcelUtils.writeEnum(dest, plainContentType);
    }

}
