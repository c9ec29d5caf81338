/*
 * Holds one medical-record picture entry, with its own id, its record id, image URL, plain text
 * content, and OCR flag, apply state and content type. Gson annotations map JSON keys onto these
 * fields, and BaseModel lets DBFlow store it through MedicalPicInfo_Adapter. Parcelable lets it
 * pass between Android components. The parcel constructor and writeToParcel must read and write
 * fields in the same order.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.utils.ParcelableUtils;

public class MedicalPicInfo extends BaseModel implements Parcelable{

	/**
	 * Filled from the JSON key emrPhotoId, and used by the adapter as the table's primary key.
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
	/**
	 * Filled from the JSON key ocrApply. In the database it is stored through a Boolean type
	 * converter, not as a raw Boolean.
	 */
	@Expose
	@SerializedName("ocrApply")
	private Boolean isOcrApply;
    
    @Expose
    private Integer plainContentType;


    /**
     * Needed by the adapter's newInstance, which builds an empty object before loadFromCursor
     * fills it.
     */
    public MedicalPicInfo() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them. The three boxed fields go through
     * ParcelableUtils, which is paired with writeObject there.
     */
    protected MedicalPicInfo(Parcel in) {
        id = in.readString();
        emrId = in.readString();
        picUrl = in.readString();
        plainContent = in.readString();
        ocrFlag = ParcelableUtils.readObject(in, Integer.class);
        isOcrApply = ParcelableUtils.readObject(in, Boolean.class);
        plainContentType = ParcelableUtils.readObject(in, Integer.class);
    }

    /**
     * Any change to this order must be made in the parcel constructor too, or fields will be read
     * into the wrong places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(emrId);
        dest.writeString(picUrl);
        dest.writeString(plainContent);
        ParcelableUtils.writeObject(dest, ocrFlag);
        ParcelableUtils.writeObject(dest, isOcrApply);
        ParcelableUtils.writeObject(dest, plainContentType);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild objects and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<MedicalPicInfo> CREATOR = new Creator<MedicalPicInfo>() {
        public MedicalPicInfo createFromParcel(Parcel in) {
            return new MedicalPicInfo(in);
        }

        public MedicalPicInfo[] newArray(int size) {
            return new MedicalPicInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmrId() {
        return emrId;
    }

    public void setEmrId(String emrId) {
        this.emrId = emrId;
    }

	public Integer getOcrFlag() {
		return ocrFlag;
	}

	public void setOcrFlag(Integer ocrFlag) {
		this.ocrFlag = ocrFlag;
	}

	public Boolean getIsOcrApply() {
		return isOcrApply;
	}

	public void setIsOcrApply(Boolean ocrApply) {
		isOcrApply = ocrApply;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public Integer getPlainContentType() {
		return plainContentType;
	}

	public void setPlainContentType(Integer plainContentType) {
		this.plainContentType = plainContentType;
	}

	public String getPlainContent() {
		return plainContent;
	}

	public void setPlainContent(String plainContent) {
		this.plainContent = plainContent;
	}
}
