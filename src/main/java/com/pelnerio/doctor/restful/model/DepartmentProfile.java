/*
 * Describes a hospital department: its id, owning hospital id, name, level, telephone,
 * introduction and a list of sub-departments. Gson fills it from JSON, where the telephone arrives
 * as tel and the sub-departments as subDeptList. The object travels between Android components as
 * a Parcelable, and its sub-department entries are written and rebuilt through
 * SubDepartmentProfile.CREATOR.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentProfile implements Parcelable {
    public static final Creator<DepartmentProfile> CREATOR = new Creator<DepartmentProfile>() {
        @Override
        public DepartmentProfile createFromParcel(Parcel source) {
            return new DepartmentProfile(source);
        }

        @Override
        public DepartmentProfile[] newArray(int size) {
            return new DepartmentProfile[size];
        }
    };
    @Expose
    private int deptId;
    @Expose
    private String hospitalId;
    @Expose
    private String deptName;
    @Expose
    private int level;
    @Expose
    @SerializedName(value = "tel")
    private String telephone;
    @Expose
    private String introduction;
    @Expose
    @SerializedName(value = "subDeptList")
    private List<SubDepartmentProfile> subDepartmentList;

    /**
     * This is the only declared constructor. It reads fields in exactly the order writeToParcel
     * writes them, following the declaration order, so reordering either side shifts every later
     * value.
     */
    protected DepartmentProfile(Parcel in) {
        deptId = in.readInt();
        hospitalId = in.readString();
        deptName = in.readString();
        level = in.readInt();
        telephone = in.readString();
        introduction = in.readString();
        // A null list written by writeTypedList reads back as null, not as an empty list.
        subDepartmentList = in.createTypedArrayList(SubDepartmentProfile.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(deptId);
        dest.writeString(hospitalId);
        dest.writeString(deptName);
        dest.writeInt(level);
        dest.writeString(telephone);
        dest.writeString(introduction);
        dest.writeTypedList(subDepartmentList);
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getLevel() {
        return level;
    }

    public List<SubDepartmentProfile> getSubDepartmentList() {
        return subDepartmentList;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSubDepartmentList(List<SubDepartmentProfile> subDepartmentList) {
        this.subDepartmentList = subDepartmentList;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns just the department name, so wherever the object is turned into text, such as in a
     * list adapter, the name appears. If deptName is unset, this returns null.
     */
    @Override
    public String toString() {
        return deptName;
    }
}
