/*
 * Holds one month's survival figures: counts of survivors, total and censored cases, plus two
 * rates kept as strings. Gson maps it from JSON, and it is parcelled as an element of the list in
 * SurvivalRateStatistics. The six fields are read and written in one fixed order.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class SurvivalRateInfo implements Parcelable {

    @Expose
    private int censoringNumber;

    @Expose
    private int month;

    @Expose
    private int survivalNumber;

    /**
     * The rates are strings, so whatever text the JSON carries is kept as it is; nothing here
     * computes them from the counts.
     */
    @Expose
    private String survivalRate;

    @Expose
    private int totalNumber;

    @Expose
    private String validRate;

    /**
     * Must match writeToParcel's order. Four ints sit in a row, so a swap goes unnoticed: with
     * totalNumber 120 and censoringNumber 8, swapping those two reads would yield 8 and 120
     * without any error.
     */
    protected SurvivalRateInfo(Parcel in) {
        month = in.readInt();
        survivalRate = in.readString();
        survivalNumber = in.readInt();
        totalNumber = in.readInt();
        censoringNumber = in.readInt();
        validRate = in.readString();
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCensoringNumber() {
        return censoringNumber;
    }

    public int getMonth() {
        return month;
    }

    public int getSurvivalNumber() {
        return survivalNumber;
    }

    public String getSurvivalRate() {
        return survivalRate;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public String getValidRate() {
        return validRate;
    }

    public void setCensoringNumber(int censoringNumber) {
        this.censoringNumber = censoringNumber;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSurvivalNumber(int survivalNumber) {
        this.survivalNumber = survivalNumber;
    }

    public void setSurvivalRate(String survivalRate) {
        this.survivalRate = survivalRate;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setValidRate(String validRate) {
        this.validRate = validRate;
    }

    /**
     * This order is the layout the constructor above depends on: month, survivalRate,
     * survivalNumber, totalNumber, censoringNumber, validRate.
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
