/*
 * Holds one hospital's profile as received from the server, can be stored through DBFlow's
 * BaseModel, and can be passed between Android components as a Parcelable. Gson fills the exposed
 * fields from JSON, renaming hospitalId to id and hospitalName to name. The Parcel constructor and
 * writeToParcel copy the fields in one fixed order that both must share.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class HospitalProfile extends BaseModel implements Parcelable
{
    /**
     * Gson reads the JSON key hospitalId into this field, so the Java name and the wire name
     * differ. A key spelled id would not be read into it.
     */
    @Expose
    @SerializedName("hospitalId")
    private long id;
    @Expose
    @SerializedName("hospitalName")
    private String name;
    @Expose
    private int gradeId;
    @Expose
    private String specialClinics;
    @Expose
    private String address;
    @Expose
    private String busLines;
    @Expose
    private int cityCode;
    @Expose
    private String tel;
    @Expose
    private String introduction;
    /**
     * Latitude and longitude are kept as text exactly as received. Any numeric use must parse them
     * and handle null or malformed values.
     */
    @Expose
    private String latitude;
    @Expose
    private String longitude;
    @Expose
    private Date updateTime;

    /**
     * Creates an empty instance whose fields all start at 0 or null until they are set.
     */
    public HospitalProfile()
    {
    }

    /**
     * Reads id, name, gradeId, specialClinics, address, busLines, cityCode, tel, introduction,
     * latitude and longitude in the exact order writeToParcel writes them. A mismatch in order or
     * type would misread every later value.
     */
    protected HospitalProfile(Parcel in)
    {
        id = in.readLong();
        name = in.readString();
        gradeId = in.readInt();
        specialClinics = in.readString();
        address = in.readString();
        busLines = in.readString();
        cityCode = in.readInt();
        tel = in.readString();
        introduction = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a profile and newArray to allocate a typed array
     * of nulls.
     */
    public static final Creator<HospitalProfile> CREATOR = new Creator<HospitalProfile>()
    {
        @Override
        public HospitalProfile createFromParcel(Parcel in)
        {
            return new HospitalProfile(in);
        }

        @Override
        public HospitalProfile[] newArray(int size)
        {
            return new HospitalProfile[size];
        }
    };

    public String getAddress()
    {
        return address;
    }

    public String getBusLines()
    {
        return busLines;
    }

    public int getCityCode()
    {
        return cityCode;
    }

    public int getGradeId()
    {
        return gradeId;
    }

    public long getId()
    {
        return id;
    }

    public String getIntroduction()
    {
        return introduction;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public String getLongitude()
    {
        return longitude;
    }

    public String getName()
    {
        return name;
    }

    public String getSpecialClinics()
    {
        return specialClinics;
    }

    public String getTel()
    {
        return tel;
    }

    public Date getUpdateTime()
    {
        return updateTime;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setBusLines(String busLines)
    {
        this.busLines = busLines;
    }

    public void setCityCode(int cityCode)
    {
        this.cityCode = cityCode;
    }

    public void setGradeId(int gradeId)
    {
        this.gradeId = gradeId;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setIntroduction(String introduction)
    {
        this.introduction = introduction;
    }

    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSpecialClinics(String specialClinics)
    {
        this.specialClinics = specialClinics;
    }

    public void setTel(String tel)
    {
        this.tel = tel;
    }

    public void setUpdateTime(Date updateTime)
    {
        this.updateTime = updateTime;
    }

    /**
     * Wraps String fields in single quotes so that empty strings and surrounding spaces stay
     * visible in logs. A null String prints as 'null'.
     */
    @Override
    public String toString()
    {
        return "HospitalProfile{" +
               "id=" + id +
               ", name='" + name + '\'' +
               ", gradeId=" + gradeId +
               ", specialClinics='" + specialClinics + '\'' +
               ", address='" + address + '\'' +
               ", busLines='" + busLines + '\'' +
               ", cityCode=" + cityCode +
               ", tel='" + tel + '\'' +
               ", introduction='" + introduction + '\'' +
               ", latitude='" + latitude + '\'' +
               ", longitude='" + longitude + '\'' +
               ", updateTime=" + updateTime +
               '}';
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The flags argument is not consulted. The write order here is the contract that the Parcel
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(gradeId);
        dest.writeString(specialClinics);
        dest.writeString(address);
        dest.writeString(busLines);
        dest.writeInt(cityCode);
        dest.writeString(tel);
        dest.writeString(introduction);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }
}
