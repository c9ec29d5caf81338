/*
 * Holds follow-up outcome totals: an overall count plus a count and a rate for the stable,
 * recurrence, transfer and death groups. Gson fills it from JSON and it is passed as a Parcelable.
 * The rates are kept as strings exactly as they arrive, and nothing here computes them from the
 * counts or checks that the group counts add up to the total. writeToParcel and the Parcel
 * constructor alternate int and String fields in the same order.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes a Parcel, so instances come from CREATOR or from a reflective decoder
 * such as Gson.
 */
public class FollowupResultSpreadInfo implements Parcelable {
    /**
     * The JSON key totalNum is bound to this field, so a JSON field named effectiveFollowupNum
     * would be ignored.
     */
    @SerializedName(value = "totalNum")
    @Expose
    private int effectiveFollowupNum;
    @Expose
    private int stableNum;
    /**
     * Each rate stays as text with no parsing, so callers that need a number must convert it
     * themselves and handle null or badly formed values.
     */
    @Expose
    private String stableRate;
    @Expose
    private int recurrenceNum;
    @Expose
    private String recurrenceRate;
    @Expose
    private int transferNum;
    @Expose
    private String transferRate;
    @Expose
    private int deathNum;
    @Expose
    private String deathRate;

    /**
     * The reads alternate by type: effectiveFollowupNum and stableNum as ints, then a rate string
     * after each later count. Swapping stableNum and stableRate here, without doing the same in
     * writeToParcel, would read the string's length prefix as the count.
     */
    protected FollowupResultSpreadInfo(Parcel in) {
        effectiveFollowupNum = in.readInt();
        stableNum = in.readInt();
        stableRate = in.readString();
        recurrenceNum = in.readInt();
        recurrenceRate = in.readString();
        transferNum = in.readInt();
        transferRate = in.readString();
        deathNum = in.readInt();
        deathRate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDeathNum() {
        return deathNum;
    }

    public String getDeathRate() {
        return deathRate;
    }

    public int getEffectiveFollowupNum() {
        return effectiveFollowupNum;
    }

    public int getRecurrenceNum() {
        return recurrenceNum;
    }

    public String getRecurrenceRate() {
        return recurrenceRate;
    }
    public int getStableNum() {
        return stableNum;
    }

    public String getStableRate() {
        return stableRate;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public String getTransferRate() {
        return transferRate;
    }

    public void setDeathNum(int deathNum) {
        this.deathNum = deathNum;
    }

    public void setDeathRate(String deathRate) {
        this.deathRate = deathRate;
    }

    public void setEffectiveFollowupNum(int effectiveFollowupNum) {
        this.effectiveFollowupNum = effectiveFollowupNum;
    }

    public void setRecurrenceNum(int recurrenceNum) {
        this.recurrenceNum = recurrenceNum;
    }

    public void setRecurrenceRate(String recurrenceRate) {
        this.recurrenceRate = recurrenceRate;
    }

    public void setStableNum(int stableNum) {
        this.stableNum = stableNum;
    }

    public void setStableRate(String stableRate) {
        this.stableRate = stableRate;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    public void setTransferRate(String transferRate) {
        this.transferRate = transferRate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(effectiveFollowupNum);
        dest.writeInt(stableNum);
        dest.writeString(stableRate);
        dest.writeInt(recurrenceNum);
        dest.writeString(recurrenceRate);
        dest.writeInt(transferNum);
        dest.writeString(transferRate);
        dest.writeInt(deathNum);
        dest.writeString(deathRate);
    }

    /**
     * Android finds this by reflection when unparcelling, so it must stay public static final and
     * keep the name CREATOR.
     */
    public static final Parcelable.Creator<FollowupResultSpreadInfo> CREATOR = new Parcelable.Creator<FollowupResultSpreadInfo>() {
        @Override
        public FollowupResultSpreadInfo createFromParcel(Parcel in) {
            return new FollowupResultSpreadInfo(in);
        }

        @Override
        public FollowupResultSpreadInfo[] newArray(int size) {
            return new FollowupResultSpreadInfo[size];
        }
    };
}
