/*
 * Describes one case-record resource of an MDT report, mapped from JSON and passed between
 * components as a Parcelable. Picture URLs are stored as one comma-joined string but read and set
 * as a list. Identity uses only emrType, emrSubType and subdivision, so list lookups and hash sets
 * treat items with the same three values as the same resource, whatever their pictures or audit
 * state.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelnerio.common.util.StringUtils;

import java.util.List;

/**
 * description: MDT 报告 病例资源
 */
public class MdtEmrInfo implements Parcelable {

    @Expose
    private int emrType;
    @Expose
    private int emrSubType;
    @Expose
    private int subdivision;
    /**
     * Comma-joined picture URLs. getPicFileUrl returns them split into a list, and setPicFileUrl
     * joins a list with ",".
     */
    @Expose
    private String picFileUrl;

    /**
     * 0:待审核;1:待补充材料;2:补充材料审核中;3:审核失败;4:审核成功;
     */
    @Expose
    private int auditState;

    @Expose
    private String cause;

    @Expose
    private String emrTypeName;

    @Expose
    private String mdtItemName;

    // 用来标识是否上传成功
    @Expose
    private boolean isUpload;

    /**
     * Carries no logic here; it is only stored, parceled and returned.
     */
    @Expose
    private int index;

    /**
     * The only declared constructor, so Java adds no no-argument one. The reads must keep the
     * order used in writeToParcel.
     */
    protected MdtEmrInfo(Parcel in) {
        emrType = in.readInt();
        emrSubType = in.readInt();
        subdivision = in.readInt();
        picFileUrl = in.readString();
        auditState = in.readInt();
        cause = in.readString();
        emrTypeName = in.readString();
        mdtItemName = in.readString();
        // The boolean travels as a byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        isUpload = in.readByte() != 0;
        index = in.readInt();
    }

    public int getEmrType() {
        return emrType;
    }

    public void setEmrType(int emrType) {
        this.emrType = emrType;
    }

    public int getEmrSubType() {
        return emrSubType;
    }

    public void setEmrSubType(int emrSubType) {
        this.emrSubType = emrSubType;
    }

    public int getSubdivision() {
        return subdivision;
    }

    public void setSubdivision(int subdivision) {
        this.subdivision = subdivision;
    }

    /**
     * Returns a list rather than the stored String, built from the comma-joined value by
     * StringUtils.
     */
    public List<String> getPicFileUrl() {
        return StringUtils.strTransformToList(picFileUrl, ",");
    }

    public void setPicFileUrl(List<String> list) {
        this.picFileUrl = StringUtils.listTransformToStr(list, ",");
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getEmrTypeName() {
        return emrTypeName;
    }

    public void setEmrTypeName(String emrTypeName) {
        this.emrTypeName = emrTypeName;
    }

    public String getMdtItemName() {
        return mdtItemName;
    }

    public void setMdtItemName(String mdtItemName) {
        this.mdtItemName = mdtItemName;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public static final Creator<MdtEmrInfo> CREATOR = new Creator<MdtEmrInfo>() {
        @Override
        public MdtEmrInfo createFromParcel(Parcel in) {
            return new MdtEmrInfo(in);
        }

        @Override
        public MdtEmrInfo[] newArray(int size) {
            return new MdtEmrInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(emrType);
        dest.writeInt(emrSubType);
        dest.writeInt(subdivision);
        dest.writeString(picFileUrl);
        dest.writeInt(auditState);
        dest.writeString(cause);
        dest.writeString(emrTypeName);
        dest.writeString(mdtItemName);
        // Parcel is used here without a boolean method, so the flag is encoded as byte 1 for true
        // and 0 for false.
        dest.writeByte((byte) (isUpload ? 1 : 0));
        dest.writeInt(index);
    }

    @Override
    public boolean equals(Object o) {
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // MdtEmrInfo.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MdtEmrInfo that = (MdtEmrInfo) o;

        // Compares only the three type fields. URLs, audit state, cause, names, upload flag and
        // index are ignored.
        if (emrType != that.emrType) return false;
        if (emrSubType != that.emrSubType) return false;
        return subdivision == that.subdivision;

    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal items always get equal
        // hashes. For example, emrType 1, emrSubType 2 and subdivision 3 give 1, then 31·1+2=33,
        // then 31·33+3=1026.
        int result = emrType;
        result = 31 * result + emrSubType;
        result = 31 * result + subdivision;
        return result;
    }
}
