/*
 * Describes one contact inside a group of the doctor's contact list: the user id, a picture URL, a
 * parent name and type, a flag for whether a parent name is present, and the doctor's name,
 * hospital and department. Gson fills it from JSON by field name, and it travels between Android
 * components as a Parcelable. ChatThroughLinkManInfo reads and writes lists of it through CREATOR.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class ChatThroughLinkManInsideInfo implements Parcelable {





    public static final Creator<ChatThroughLinkManInsideInfo> CREATOR = new Creator<ChatThroughLinkManInsideInfo>() {
        @Override
        public ChatThroughLinkManInsideInfo createFromParcel(Parcel in) {
            return new ChatThroughLinkManInsideInfo(in);
        }

        @Override
        public ChatThroughLinkManInsideInfo[] newArray(int size) {
            return new ChatThroughLinkManInsideInfo[size];
        }
    };
    @Expose
    private long userId;
    @Expose
    private String urlPictureUrl;
    @Expose
    private String parentName;
    @Expose
    private int parentType;
    /**
     * Kept as its own field rather than derived from parentName; nothing in this class links the
     * two, so callers must set both consistently.
     */
    @Expose
    private boolean hasParentName;
    @Expose
    private String doctorName;
    @Expose
    private String hospitalName;
    @Expose
    private String deptName;

    public ChatThroughLinkManInsideInfo() {
    }

    /**
     * Reads in the order writeToParcel writes, which differs from the field declaration order:
     * flag byte, parentName, picture URL, parentType, userId, doctorName, deptName, hospitalName.
     * Any added field must go at the same position in both methods.
     */
    protected ChatThroughLinkManInsideInfo(Parcel in) {
        // The boolean travels as a byte, and any non-zero value reads back as true.
        hasParentName = in.readByte() != 0;
        parentName = in.readString();
        urlPictureUrl = in.readString();
        parentType = in.readInt();
        userId = in.readLong();
        doctorName = in.readString();
        deptName = in.readString();
        hospitalName = in.readString();
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getParentName() {
        return parentName;
    }

    public int getParentType() {
        return parentType;
    }

    public String getUrlPictureUrl() {
        return urlPictureUrl;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isHasParentName() {
        return hasParentName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHasParentName(boolean hasParentName) {
        this.hasParentName = hasParentName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setParentName(String groupName) {
        this.parentName = groupName;
    }

    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    public void setUrlPictureUrl(String urlPictureUrl) {
        this.urlPictureUrl = urlPictureUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes true as 1 and false as 0, matching the non-zero test used when reading.
        dest.writeByte((byte) (hasParentName ? 1 : 0));
        dest.writeString(parentName);
        dest.writeString(urlPictureUrl);
        dest.writeInt(parentType);
        dest.writeLong(userId);
        dest.writeString(doctorName);
        dest.writeString(deptName);
        dest.writeString(hospitalName);
    }
}
