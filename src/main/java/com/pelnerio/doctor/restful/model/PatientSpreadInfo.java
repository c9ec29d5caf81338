/*
 * Carries patient distribution data: a demo flag, sex and age figures, a per-province list and two
 * follow-up result summaries. Gson fills it from the JSON keys named in each SerializedName. It
 * can also travel between Android components inside a Parcel. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them, so a field added or moved in one method
 * must be matched in the other.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description: 患者分布信息
 */
public class PatientSpreadInfo implements Parcelable{

    /**
     * No SerializedName here, so Gson matches this field to the JSON key "isDemo".
     */
    @Expose
    boolean isDemo;

    @Expose
    @SerializedName("sexAge")
    GenderWithAgeInfo genderWithAgeInfo;

    @Expose
    @SerializedName("province")
    List<ProvinceSpreadItemInfo> provinceSpreadItemInfoList;

    @Expose
    @SerializedName("followup")
    FollowupSpreadResultInfo generalFollowupResult;

    @Expose
    @SerializedName("followupResult")
    FollowupResultSpreadInfo effectiveFollowupResultInfo;

    /**
     * Rebuilds an instance from a Parcel by reading the five fields in the order writeToParcel
     * wrote them. A non-zero byte becomes true. Each nested object is read with its own class
     * loader, so every nested type must itself be Parcelable.
     */
    protected PatientSpreadInfo(Parcel in) {
        isDemo = in.readByte() != 0;
        genderWithAgeInfo = in.readParcelable(GenderWithAgeInfo.class.getClassLoader());
        // Pairs with writeTypedList: a null list written there comes back as null here, and an
        // empty list comes back as an empty ArrayList.
        provinceSpreadItemInfoList = in.createTypedArrayList(ProvinceSpreadItemInfo.CREATOR);
        generalFollowupResult = in.readParcelable(FollowupSpreadResultInfo.class.getClassLoader());
        effectiveFollowupResultInfo = in.readParcelable(FollowupResultSpreadInfo.class.getClassLoader());
    }

    /**
     * Android calls this CREATOR to rebuild instances and arrays when unparcelling, so it must
     * stay public, static and named CREATOR.
     */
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

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * 获取有效复查结果信息
     *
     * @return 有效复查结果信息
     */
    public FollowupResultSpreadInfo getEffectiveFollowupResultInfo() {
        return effectiveFollowupResultInfo;
    }

    /**
     * 获取性别年龄信息
     *
     * @return 性别年龄信息
     */
    public GenderWithAgeInfo getGenderWithAgeInfo() {
        return genderWithAgeInfo;
    }

    /**
     * 获取一般复查结果信息
     *
     * @return 一般复查结果信息
     */
    public FollowupSpreadResultInfo getGeneralFollowupResult() {
        return generalFollowupResult;
    }

    /**
     * 获取分布省份信息
     *
     * @return 分布省份信息
     */
    public List<ProvinceSpreadItemInfo> getProvinceSpreadItemInfoList() {
        return provinceSpreadItemInfoList;
    }

    public boolean isDemo() {
        return isDemo;
    }

    /**
     * 设置是否是案例信息
     *
     * @param demo 是否是案例信息
     */
    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    /**
     * 设置有效复查结果信息
     *
     * @param effectiveFollowupResultInfo 有效复查结果信息
     */
    public void setEffectiveFollowupResultInfo(FollowupResultSpreadInfo effectiveFollowupResultInfo) {
        this.effectiveFollowupResultInfo = effectiveFollowupResultInfo;
    }

    /**
     * 设置性别年龄信息
     *
     * @param genderWithAgeInfo 性别年龄信息
     */
    public void setGenderWithAgeInfo(GenderWithAgeInfo genderWithAgeInfo) {
        this.genderWithAgeInfo = genderWithAgeInfo;
    }

    /**
     * 设置一般复查结果
     *
     * @param generalFollowupResult 一般复查结果
     */
    public void setGeneralFollowupResult(FollowupSpreadResultInfo generalFollowupResult) {
        this.generalFollowupResult = generalFollowupResult;
    }

    public void setProvinceSpreadItemInfoList(List<ProvinceSpreadItemInfo> provinceSpreadItemInfoList) {
        this.provinceSpreadItemInfoList = provinceSpreadItemInfoList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the boolean as a single byte, 1 for true and 0 for false, which the constructor
        // turns back into a boolean by testing for non-zero.
        dest.writeByte((byte) (isDemo ? 1 : 0));
        dest.writeParcelable(genderWithAgeInfo, flags);
        dest.writeTypedList(provinceSpreadItemInfoList);
        dest.writeParcelable(generalFollowupResult, flags);
        dest.writeParcelable(effectiveFollowupResultInfo, flags);
    }

}
