/*
 * Holds the survival figures for a single month, filled from JSON by Gson through the @Expose
 * fields and passed between Android components as a Parcelable. The survival and valid rates are
 * kept as Strings, exactly as they are received, while the counts are ints. The Parcel constructor
 * and writeToParcel must handle the six fields in the same order, because a Parcel is read back
 * strictly in sequence.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class SurvivalRateInfo implements Parcelable {
    /**
     * month : int
     * survivalRate : String
     * survivalNumber : int
     * totalNumber : int
     * validRate : String
     * censoringNumber : int
     */
    @Expose
    private int month;
    @Expose
    private String survivalRate;
    @Expose
    private int survivalNumber;
    @Expose
    private int totalNumber;
    @Expose
    private int censoringNumber;
    @Expose
    private String validRate;

    public int getCensoringNumber() {
        return censoringNumber;
    }

    public void setCensoringNumber(int censoringNumber) {
        this.censoringNumber = censoringNumber;
    }

    public String getValidRate() {
        return validRate;
    }

    public void setValidRate(String validRate) {
        this.validRate = validRate;
    }

    /**
     * The read order is month, survivalRate, survivalNumber, totalNumber, censoringNumber,
     * validRate, which mirrors writeToParcel. This differs from the field order in the doc comment
     * above, so any new field has to be added to both methods at the same position.
     */
    protected SurvivalRateInfo(Parcel in) {
        month = in.readInt();
        survivalRate = in.readString();
        survivalNumber = in.readInt();
        totalNumber = in.readInt();
        censoringNumber = in.readInt();
        validRate = in.readString();
    }

    /**
     * The Parcelable factory. SurvivalRateStatistics passes this to createTypedArrayList to
     * rebuild its list of months.
     */
    public static final Creator<SurvivalRateInfo> CREATOR = new Creator<SurvivalRateInfo>() {
        @Override
        public SurvivalRateInfo createFromParcel(Parcel in) {
            return new SurvivalRateInfo(in);
        }

        @Override
        public SurvivalRateInfo[] newArray(int size) {
            return new SurvivalRateInfo[size];
        }
    };

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getSurvivalRate() {
        return survivalRate;
    }

    public void setSurvivalRate(String survivalRate) {
        this.survivalRate = survivalRate;
    }

    public int getSurvivalNumber() {
        return survivalNumber;
    }

    public void setSurvivalNumber(int survivalNumber) {
        this.survivalNumber = survivalNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are written with writeString, so a null rate comes back as null after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(month);
        dest.writeString(survivalRate);
        dest.writeInt(survivalNumber);
        dest.writeInt(totalNumber);
        dest.writeInt(censoringNumber);
        dest.writeString(validRate);
    }
}
