/*
 * Survival data for a single disease type: its id and name, plus the month-by-month
 * SurvivalRateInfo list, which Gson reads from the survivalRates JSON key. The class is
 * Parcelable. Its list is written and read as a typed list that relies on
 * SurvivalRateInfo.CREATOR, so each element is unpacked through that class's own Parcel
 * constructor.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurvivalRateStatistics implements Parcelable{
    /**
     * diseaseTypeId : int
     * diseaseTypeName : String
     * survivalRates : [SurvivalRateInfo,...]
     */
    @Expose
    private int diseaseTypeId;
    @Expose
    private String diseaseTypeName;
    /**
     * month : int
     * survivalRate : String
     * survivalNumber : int
     * totalNumber : int
     * validRate : String
     */
    @Expose
    @SerializedName("survivalRates")
    private List<SurvivalRateInfo> survivalRateInfoList;

    /**
     * A public no-argument constructor, alongside the protected Parcel constructor used by
     * CREATOR.
     */
    public SurvivalRateStatistics() {
    }

    /**
     * Fields are read in the same order that writeToParcel writes them: id, name, list.
     * createTypedArrayList rebuilds each element with SurvivalRateInfo.CREATOR and returns null
     * when a null list was written.
     */
    protected SurvivalRateStatistics(Parcel in) {
        diseaseTypeId = in.readInt();
        diseaseTypeName = in.readString();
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

    public int getDiseaseTypeId() {
        return diseaseTypeId;
    }

    public void setDiseaseTypeId(int diseaseTypeId) {
        this.diseaseTypeId = diseaseTypeId;
    }

    public String getDiseaseTypeName() {
        return diseaseTypeName;
    }

    public void setDiseaseTypeName(String diseaseTypeName) {
        this.diseaseTypeName = diseaseTypeName;
    }

    public List<SurvivalRateInfo> getSurvivalRateInfoList() {
        return survivalRateInfoList;
    }

    public void setSurvivalRateInfoList(List<SurvivalRateInfo> survivalRateInfoList) {
        this.survivalRateInfoList = survivalRateInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(diseaseTypeId);
        dest.writeString(diseaseTypeName);
        // writeTypedList has each element write itself through SurvivalRateInfo.writeToParcel, and
        // it records a null list as a null marker.
        dest.writeTypedList(survivalRateInfoList);
    }
}
