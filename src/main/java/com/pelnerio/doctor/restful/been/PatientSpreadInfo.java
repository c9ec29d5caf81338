/*
 * Carries a demo flag, a gender-with-age object and a list of province items, filled by Gson from
 * the @Expose fields and passed between Android components as a Parcelable. writeToParcel writes
 * the three values in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatientSpreadInfo implements Parcelable {
    @Expose boolean isDemo;

    @Expose @SerializedName("sexAge") GenderWithAgeInfo genderWithAgeInfo;

    @Expose @SerializedName("province") List<ProvinceSpreadItemInfo> provinceSpreadItemInfoList;

    /**
     * Reads must follow writeToParcel exactly (byte, parcelable, typed list); swapping any two
     * steps would misread every later value.
     */
    protected PatientSpreadInfo(Parcel in) {
        // The boolean travels as one byte: 1 for true, 0 for false, and any non-zero byte reads
        // back as true.
        isDemo = in.readByte() != 0;
        genderWithAgeInfo = in.readParcelable(GenderWithAgeInfo.class.getClassLoader());
        // Rebuilds each ProvinceSpreadItemInfo through its own CREATOR, mirroring writeTypedList
        // on the write side.
        provinceSpreadItemInfoList = in.createTypedArrayList(ProvinceSpreadItemInfo.CREATOR);
    }

    public static final Creator<PatientSpreadInfo> CREATOR = new Creator<PatientSpreadInfo>() {
        @Override
        public PatientSpreadInfo createFromParcel(Parcel in) {
            return new PatientSpreadInfo(in);
        }

        @Override
        public PatientSpreadInfo[] newArray(int size) {
            return new PatientSpreadInfo[size];
        }
    };

    public List<ProvinceSpreadItemInfo> getProvinceSpreadItemInfoList() {
        return provinceSpreadItemInfoList;
    }

    public void setProvinceSpreadItemInfoList(List<ProvinceSpreadItemInfo> provinceSpreadItemInfoList) {
        this.provinceSpreadItemInfoList = provinceSpreadItemInfoList;
    }

    public GenderWithAgeInfo getGenderWithAgeInfo() {
        return genderWithAgeInfo;
    }

    public void setGenderWithAgeInfo(GenderWithAgeInfo genderWithAgeInfo) {
        this.genderWithAgeInfo = genderWithAgeInfo;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isDemo ? 1 : 0));
        dest.writeParcelable(genderWithAgeInfo, flags);
        dest.writeTypedList(provinceSpreadItemInfoList);
    }
}
