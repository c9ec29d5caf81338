/*
 * Groups a disease type's id and name with its list of monthly SurvivalRateInfo entries. Gson
 * fills the list from a JSON array, and the list is parcelled nested inside this object. The
 * public no-argument constructor lets callers build an empty instance and fill it through setters.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurvivalRateStatistics implements Parcelable {

    @Expose
    private int diseaseTypeId;

    @Expose
    private String diseaseTypeName;

    /**
     * The JSON key is "survivalRates"; Gson leaves the list null when that key is absent.
     */
    @Expose
    @SerializedName("survivalRates")
    private List<SurvivalRateInfo> survivalRateInfoList;

    public SurvivalRateStatistics() {
    }

    protected SurvivalRateStatistics(Parcel in) {
        diseaseTypeId = in.readInt();
        diseaseTypeName = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and rebuilds each element
        // with SurvivalRateInfo.CREATOR. A list written as null comes back null, and an empty list
        // comes back empty.
        survivalRateInfoList = in.createTypedArrayList(SurvivalRateInfo.CREATOR);
    }

    public static final Creator<SurvivalRateStatistics> CREATOR = new Creator<SurvivalRateStatistics>() {
        @Override
        public SurvivalRateStatistics createFromParcel(Parcel in) {
            return new SurvivalRateStatistics(in);
        }

        @Override
        public SurvivalRateStatistics[] newArray(int size) {
            return new SurvivalRateStatistics[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDiseaseTypeId() {
        return diseaseTypeId;
    }

    public String getDiseaseTypeName() {
        return diseaseTypeName;
    }

    public List<SurvivalRateInfo> getSurvivalRateInfoList() {
        return survivalRateInfoList;
    }

    public void setDiseaseTypeId(int diseaseTypeId) {
        this.diseaseTypeId = diseaseTypeId;
    }

    public void setDiseaseTypeName(String diseaseTypeName) {
        this.diseaseTypeName = diseaseTypeName;
    }

    public void setSurvivalRateInfoList(List<SurvivalRateInfo> survivalRateInfoList) {
        this.survivalRateInfoList = survivalRateInfoList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(diseaseTypeId);
        dest.writeString(diseaseTypeName);
        // Written last, after the two scalar fields, matching the constructor's read order.
        dest.writeTypedList(survivalRateInfoList);
    }
}
