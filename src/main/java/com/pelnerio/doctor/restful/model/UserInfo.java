/*
 * Bundles the doctor, user and statistics profiles into one object that Gson fills from JSON and
 * that Android can pass between components as a Parcelable. writeToParcel writes the three nested
 * profiles in a fixed order and the Parcel constructor reads them back in that same order, so the
 * two must change together. clone copies the holder and then clones each nested profile, so the
 * copy holds its own profile objects.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo implements Parcelable, Cloneable {
    @Expose
    private DoctorProfile doctorProfile;

    @Expose
    private UserProfile userProfile;

    /**
     * Gson fills this field from the JSON key "statisProfile" rather than from the field name.
     */
    @SerializedName(value = "statisProfile")
    @Expose
    private UserStatsProfile userStatsProfile;

    public UserInfo() {

    }

    /**
     * Each readParcelable is given the nested class's loader so the class can be found by name.
     * The read order must match writeToParcel.
     */
    protected UserInfo(Parcel in) {
        doctorProfile = in.readParcelable(DoctorProfile.class.getClassLoader());
        userProfile = in.readParcelable(UserProfile.class.getClassLoader());
        userStatsProfile = in.readParcelable(UserStatsProfile.class.getClassLoader());
    }

    /**
     * Starts from the shallow copy that super.clone gives, then replaces each profile field with
     * its own clone. It expects all three profiles to be set. If a nested clone throws
     * CloneNotSupportedException, the trace is printed and the partly copied object is returned.
     */
    @Override
    public UserInfo clone() {
        UserInfo value = null;
        try {
            value = (UserInfo) super.clone();
            value.doctorProfile = doctorProfile.clone();
            value.userProfile = userProfile.clone();
            value.userStatsProfile = userStatsProfile.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DoctorProfile getDoctorProfile() {
        return doctorProfile;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public UserStatsProfile getUserStatsProfile() {
        return userStatsProfile;
    }

    public void setDoctorProfile(DoctorProfile doctorProfile) {
        this.doctorProfile = doctorProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public void setUserStatsProfile(UserStatsProfile userStatsProfile) {
        this.userStatsProfile = userStatsProfile;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "doctorProfile=" + doctorProfile +
                ", userProfile=" + userProfile +
                ", userStatsProfile=" + userStatsProfile +
                '}';
    }

    /**
     * writeParcelable records each nested class name before its data, which lets readParcelable
     * rebuild the right type. A null profile is written as null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(doctorProfile, flags);
        dest.writeParcelable(userProfile, flags);
        dest.writeParcelable(userStatsProfile, flags);
    }

    /**
     * Android looks up this static field to rebuild a UserInfo from a Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
