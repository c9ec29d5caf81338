/*
 * Describes one medical-record item of an MDT order, read from JSON by Gson and passed through
 * parcels. Its image URLs are stored as one comma-joined string but exposed to callers as a list.
 * Equality and hashing use only emrType, emrSubType and subdivision, so items are matched by that
 * triple alone.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelnerio.common.util.StringUtils;

import java.util.List;

public class MdtEmrInfo implements Parcelable {
    @Expose
    private int emrType;
    @Expose
    private int emrSubType;
    @Expose
    private int subdivision;
    /**
     * Kept as one comma-separated string. getPicFileUrl and setPicFileUrl convert it to and from a
     * list, while the parcel carries the raw string.
     */
    @Expose
    private String picFileUrl;
    @Expose
    private int auditState;
    @Expose
    private String cause;
    @Expose
    private String emrTypeName;
    @Expose
    private String mdtItemName;
    @Expose
    private boolean isUpload;
    /**
     * MDT 资料序号
     */
    @Expose
    private int index;

    public MdtEmrInfo() {
    }

    protected MdtEmrInfo(Parcel in) {
        this.emrType = in.readInt();
        this.emrSubType = in.readInt();
        this.subdivision = in.readInt();
        this.picFileUrl = in.readString();
        this.auditState = in.readInt();
        this.cause = in.readString();
        this.emrTypeName = in.readString();
        this.mdtItemName = in.readString();
        // The boolean is stored as a byte written as 1 or 0. Any nonzero byte reads back as true.
        this.isUpload = in.readByte() != 0;
        this.index = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.emrType);
        dest.writeInt(this.emrSubType);
        dest.writeInt(this.subdivision);
        dest.writeString(this.picFileUrl);
        dest.writeInt(this.auditState);
        dest.writeString(this.cause);
        dest.writeString(this.emrTypeName);
        dest.writeString(this.mdtItemName);
        dest.writeByte(this.isUpload ? (byte) 1 : (byte) 0);
        dest.writeInt(this.index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAuditState() {
        return auditState;
    }

    public String getCause() {
        return cause;
    }

    public int getEmrSubType() {
        return emrSubType;
    }

    public int getEmrType() {
        return emrType;
    }

    public String getEmrTypeName() {
        return emrTypeName;
    }

    public int getIndex() {
        return index;
    }

    public String getMdtItemName() {
        return mdtItemName;
    }

    /**
     * Returns a new list split on commas, not the stored string, so changes to the returned list
     * are not written back until setPicFileUrl is called.
     */
    public List<String> getPicFileUrl() {
        return StringUtils.split(picFileUrl, ",");
    }

    public int getSubdivision() {
        return subdivision;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setEmrSubType(int emrSubType) {
        this.emrSubType = emrSubType;
    }

    public void setEmrType(int emrType) {
        this.emrType = emrType;
    }

    public void setEmrTypeName(String emrTypeName) {
        this.emrTypeName = emrTypeName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMdtItemName(String mdtItemName) {
        this.mdtItemName = mdtItemName;
    }

    /**
     * Joins the list with commas into the stored string, overwriting any earlier URLs.
     */
    public void setPicFileUrl(List<String> picFileUrlList) {
        this.picFileUrl = StringUtils.join(picFileUrlList, ",");
    }

    public void setSubdivision(int subdivision) {
        this.subdivision = subdivision;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MdtEmrInfo that = (MdtEmrInfo) o;

        // Two items with the same type, subtype and subdivision are equal even when their URLs,
        // audit state or upload flag differ. List lookups and sets therefore treat them as the
        // same entry.
        return emrType == that.emrType && emrSubType == that.emrSubType && subdivision == that.subdivision;

    }

    @Override
    public int hashCode() {
        // Mixes the same three fields used by equals, keeping hashing consistent with it. For
        // example, 1, 2, 3 gives (1*31+2)*31+3 = 1026.
        int result = emrType;
        result = 31 * result + emrSubType;
        result = 31 * result + subdivision;
        return result;
    }

    public static final Parcelable.Creator<MdtEmrInfo> CREATOR = new Parcelable.Creator<MdtEmrInfo>() {
        @Override
        public MdtEmrInfo createFromParcel(Parcel source) {
            return new MdtEmrInfo(source);
        }

        @Override
        public MdtEmrInfo[] newArray(int size) {
            return new MdtEmrInfo[size];
        }
    };
}
