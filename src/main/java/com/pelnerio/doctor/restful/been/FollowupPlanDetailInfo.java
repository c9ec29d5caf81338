/*
 * Carries one follow-up plan as Gson decodes it from JSON and as Android passes it between
 * components as a Parcelable. Gson fills the fields through their @SerializedName keys, and
 * confirmedDate and isDemo use their own names as keys. The Parcel constructor and writeToParcel
 * must handle the fields in the same order and with matching types. A Parcel carries no field
 * names, so a mismatch shifts every later value. The plan's steps are a list of
 * FollowupPlanDetailItemInfo, which is parcelled through that class's CREATOR.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.utils.ParcelableUtils;

import java.util.Date;
import java.util.List;

/**
 * 复诊计划详情信息
 */
public class FollowupPlanDetailInfo implements Parcelable {

    @Expose
    @SerializedName("followupId") private String id;
    @Expose
    @SerializedName("followupName") private String name;
    @Expose
    @SerializedName("doctorId") private long creatorId;
    @Expose
    @SerializedName("followupDescription") private String description;
    @Expose
    private Date confirmedDate;
    @Expose
    @SerializedName("detailList") private List<FollowupPlanDetailItemInfo> detailList;

    // 是否时示例
    @Expose private boolean isDemo;

    // 来源
    @Expose
    @SerializedName("followupSource") private String source;


    /**
     * Reads in the order writeToParcel writes: id, name, creatorId, description, detailList,
     * confirmedDate, isDemo, source. Here detailList comes before confirmedDate, unlike the field
     * declarations.
     */
    protected FollowupPlanDetailInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        creatorId = in.readLong();
        description = in.readString();
        // Rebuilds each element with FollowupPlanDetailItemInfo.CREATOR; a list that
        // writeTypedList wrote as null comes back as null, not as an empty list.
        detailList = in.createTypedArrayList(FollowupPlanDetailItemInfo.CREATOR);
        confirmedDate = ParcelableUtils.readDate(in);
        // The boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        isDemo = in.readByte() != 0;
        source = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeLong(creatorId);
        dest.writeString(description);
        dest.writeTypedList(detailList);
        // The date goes through ParcelableUtils, so this call must stay paired with readDate in
        // the constructor, which decodes the same layout.
        ParcelableUtils.writeDate(dest, confirmedDate);
        dest.writeByte((byte) (isDemo ? 1 : 0));
        dest.writeString(source);
    }

    /**
     * Android finds this static field by name to rebuild plans from a Parcel; newArray serves when
     * an array of plans is unparcelled.
     */
    public static final Creator<FollowupPlanDetailInfo> CREATOR = new Creator<FollowupPlanDetailInfo>() {
        @Override
        public FollowupPlanDetailInfo createFromParcel(Parcel in) {
            return new FollowupPlanDetailInfo(in);
        }

        @Override
        public FollowupPlanDetailInfo[] newArray(int size) {
            return new FollowupPlanDetailInfo[size];
        }
    };

    /* ################   setter & getter ########################## */

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public Date getConfirmedDate() {
        return confirmedDate;
    }

    public void setConfirmedDate(Date confirmedDate) {
        this.confirmedDate = confirmedDate;
    }

    public List<FollowupPlanDetailItemInfo> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<FollowupPlanDetailItemInfo> detailList) {
        this.detailList = detailList;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Leaves out isDemo and source, so they never appear in this object's text form.
     */
    @Override
    public String toString() {
        return "FollowupPlanDetailInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", creatorId=" + creatorId +
                ", description='" + description + '\'' +
                ", confirmedDate=" + confirmedDate +
                ", detailList=" + detailList +
                '}';
    }
}
