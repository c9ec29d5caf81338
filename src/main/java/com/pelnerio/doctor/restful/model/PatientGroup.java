/*
 * Describes a patient group that moves through three channels. Gson maps the exposed fields from
 * JSON, the DBFlow BaseModel base lets the group be stored in a local table keyed by _id, and
 * Parcelable lets Android pass it between components. _id has no @Expose, so it is set only
 * locally, from the database or a parcel. Identity in equals and hashCode rests on groupNo alone.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.util.ParcelUtils;

public class PatientGroup extends BaseModel implements Parcelable {
    private long _id;

    @Expose
    private String groupNo;

    @Expose @SerializedName(value = "groupName")
    private String name;

    @Expose
    private String description;

    @Expose @SerializedName(value = "groupWay")
    private GroupType groupType;

    @Expose
    private Long creator;

    @Expose @SerializedName(value = "groupMembersNum")
    private int patientNumber;

    @Expose
    private boolean isDemo;

    /**
     * Android finds this static field by name to rebuild groups from a parcel. It delegates to the
     * protected Parcel constructor and allocates arrays of the requested size.
     */
    public static final Creator<PatientGroup> CREATOR = new Creator<PatientGroup>() {
        @Override
        public PatientGroup createFromParcel(Parcel in) {
            return new PatientGroup(in);
        }

        @Override
        public PatientGroup[] newArray(int size) {
            return new PatientGroup[size];
        }
    };

    public PatientGroup() {
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public GroupType getGroupType() {
        return groupType;
    }

    public void setGroupType(GroupType groupType) {
        this.groupType = groupType;
    }

    @Deprecated
    public int getGroupWay() {
        // This returns the code of GroupType.DiseaseComponent whatever groupType holds.
        return GroupType.DiseaseComponent.code();
    }

    @Deprecated
    public void setGroupWay(int groupWay) {
    }

    public Long getCreator() {
        return creator;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }

    public int getPatientNumber() {
        return patientNumber;
    }

    public void setPatientNumber(int patientNumber) {
        this.patientNumber = patientNumber;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: name, description,
     * groupType, patientNumber, the isDemo byte, groupNo, _id, creator. Adding or moving a field
     * on one side without the other shifts every later read onto the wrong value.
     */
    protected PatientGroup(Parcel in) {
        name = in.readString();
        description = in.readString();
        groupType = ParcelUtils.readEnum(in, GroupType.class);
        patientNumber = in.readInt();
        // Any nonzero byte counts as true, and writeToParcel only ever writes 1 or 0.
        isDemo = in.readByte() != 0;
        groupNo = in.readString();
        _id = in.readLong();
        // creator goes through readValue and writeValue so that a null Long survives the round
        // trip, which readLong and writeLong could not carry.
        creator = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        ParcelUtils.writeEnum(dest, groupType);
        dest.writeInt(patientNumber);
        dest.writeByte((byte) (isDemo ? 1 : 0));
        dest.writeString(groupNo);
        dest.writeLong(_id);
        dest.writeValue(creator);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PatientGroup that = (PatientGroup) o;

        // Two groups with the same groupNo are equal even if their _id, name or member counts
        // differ, and two groups whose groupNo is null are also equal. hashCode agrees with this
        // by hashing only groupNo, using 0 for null.
        return groupNo != null ? groupNo.equals(that.groupNo) : that.groupNo == null;
    }

    @Override
    public int hashCode() {
        return groupNo != null ? groupNo.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PatientGroup{" +
                "_id=" + _id +
                ", groupNo='" + groupNo + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", groupType=" + groupType +
                ", creator=" + creator +
                ", patientNumber=" + patientNumber +
                ", isDemo=" + isDemo +
                '}';
    }
}
