/*
 * Holds the patient follow-up tallies: a total, the patients with no follow-up, and those with an
 * invalid or an effective follow-up. Gson fills it from JSON and it is passed as a Parcelable that
 * writes and reads four ints in a fixed order. The class does not check that the three parts add
 * up to the total.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowupSpreadResultInfo implements Parcelable {
    /**
     * The JSON key totalNum is bound to totalPatients. FollowupResultSpreadInfo maps the same key
     * to a different field, and each binding applies only inside its own class.
     */
    @Expose
    @SerializedName(value = "totalNum")
    private int totalPatients;
    @Expose
    private int noFollowup;
    @Expose
    private int invalidFollowup;
    @Expose
    private int effectiveFollowup;

    /**
     * Reads four ints in the order writeToParcel writes them. Since all four are ints, a swapped
     * order would not fail; it would silently put the counts in the wrong fields.
     */
    protected FollowupSpreadResultInfo(Parcel in) {
        totalPatients = in.readInt();
        noFollowup = in.readInt();
        invalidFollowup = in.readInt();
        effectiveFollowup = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getEffectiveFollowup() {
        return effectiveFollowup;
    }

    public int getInvalidFollowup() {
        return invalidFollowup;
    }

    public int getNoFollowup() {
        return noFollowup;
    }

    public int getTotalPatients() {
        return totalPatients;
    }

    public void setEffectiveFollowup(int effectiveFollowup) {
        this.effectiveFollowup = effectiveFollowup;
    }

    public void setInvalidFollowup(int invalidFollowup) {
        this.invalidFollowup = invalidFollowup;
    }

    public void setNoFollowup(int noFollowup) {
        this.noFollowup = noFollowup;
    }

    public void setTotalPatients(int totalPatients) {
        this.totalPatients = totalPatients;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalPatients);
        dest.writeInt(noFollowup);
        dest.writeInt(invalidFollowup);
        dest.writeInt(effectiveFollowup);
    }

    public static final Parcelable.Creator<FollowupSpreadResultInfo> CREATOR = new Parcelable.Creator<FollowupSpreadResultInfo>() {
        @Override
        public FollowupSpreadResultInfo createFromParcel(Parcel in) {
            return new FollowupSpreadResultInfo(in);
        }

        @Override
        public FollowupSpreadResultInfo[] newArray(int size) {
            return new FollowupSpreadResultInfo[size];
        }
    };
}
