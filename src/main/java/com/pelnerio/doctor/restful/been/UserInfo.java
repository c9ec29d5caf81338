/*
 * The current user's aggregate of doctor, user and statistics profiles. Gson fills it (statistics
 * from the statisProfile key), and it can be copied in depth with clone or passed between
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the three profiles
 * in the same order, each through its own Parcelable implementation.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo implements Cloneable , Parcelable {

    @Expose
    private DoctorProfile doctorProfile;

    @Expose
    private UserProfile userProfile;
    @Expose
    @SerializedName("statisProfile")
    private UserStatsProfile userStatsProfile;

    public UserInfo() {
    }

    /**
     * super.clone makes a shallow copy, and then each of the three profiles is replaced by its own
     * clone, so the copy shares no profile object with the original. If super.clone throws, the
     * stack trace is printed and null is returned.
     */
    @Override
    public UserInfo clone() {
        UserInfo cloneUserInfo = null;
        try {
            cloneUserInfo = (UserInfo) super.clone();
            cloneUserInfo.doctorProfile = this.doctorProfile.clone();
            cloneUserInfo.userProfile = this.userProfile.clone();
            cloneUserInfo.userStatsProfile = this.userStatsProfile.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneUserInfo;
    }


    /**
     * Reads the three profiles in the order writeToParcel writes them. Each readParcelable is
     * given that profile class's own class loader so the nested object can be created.
     */
    protected UserInfo(Parcel in) {
        doctorProfile = in.readParcelable(DoctorProfile.class.getClassLoader());
        userProfile = in.readParcelable(UserProfile.class.getClassLoader());
        userStatsProfile = in.readParcelable(UserStatsProfile.class.getClassLoader());
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public DoctorProfile getDoctorProfile() {
        return doctorProfile;
    }

    public void setDoctorProfile(DoctorProfile doctorProfile) {
        this.doctorProfile = doctorProfile;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public UserStatsProfile getUserStatsProfile() {
        return userStatsProfile;
    }

    public void setUserStatsProfile(UserStatsProfile userStatsProfile) {
        this.userStatsProfile = userStatsProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(doctorProfile, flags);
        dest.writeParcelable(userProfile, flags);
        dest.writeParcelable(userStatsProfile, flags);
    }

    /**
     * Builds its text from each profile's toString, so the result only shows as much detail as
     * those classes provide.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "doctorProfile=" + doctorProfile +
                ", userProfile=" + userProfile +
                ", userStatsProfile=" + userStatsProfile +
                '}';
    }



}
