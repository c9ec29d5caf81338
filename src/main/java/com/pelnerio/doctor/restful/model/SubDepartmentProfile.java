/*
 * Holds one sub-department's id, name, level, phone and introduction. Gson fills it from JSON
 * through the @Expose fields, and Android components pass it to each other as a Parcelable. The
 * Parcel constructor and writeToParcel must move the five fields in the same order, while toString
 * yields only the name.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubDepartmentProfile implements Parcelable {

    @Expose
    private String introduction;

    @Expose
    private int level;

    @Expose
    private int subDeptId;

    @Expose
    private String subDeptName;

    /**
     * The JSON key is "tel", not the field name, so renaming the field leaves the mapping intact.
     */
    @Expose
    @SerializedName("tel")
    private String telephone;

    /**
     * Reads back in exactly the order writeToParcel wrote: id, name, level, phone, introduction. A
     * Parcel stores no field names, so reordering either side shifts every later value.
     */
    protected SubDepartmentProfile(Parcel in) {
        subDeptId = in.readInt();
        subDeptName = in.readString();
        level = in.readInt();
        telephone = in.readString();
        introduction = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, so it must keep
     * that name.
     */
    public static final Creator<SubDepartmentProfile> CREATOR = new Creator<SubDepartmentProfile>() {
        @Override
        public SubDepartmentProfile createFromParcel(Parcel in) {
            return new SubDepartmentProfile(in);
        }

        @Override
        public SubDepartmentProfile[] newArray(int size) {
            return new SubDepartmentProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getLevel() {
        return level;
    }

    public int getSubDeptId() {
        return subDeptId;
    }

    public String getSubDeptName() {
        return subDeptName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSubDeptId(int subDeptId) {
        this.subDeptId = subDeptId;
    }

    public void setSubDeptName(String subDeptName) {
        this.subDeptName = subDeptName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns only the name, and null when no name is set.
     */
    @Override
    public String toString() {
        return subDeptName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(subDeptId);
        dest.writeString(subDeptName);
        dest.writeInt(level);
        dest.writeString(telephone);
        dest.writeString(introduction);
    }
}
