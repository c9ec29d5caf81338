/*
 * Holds two per-user counters that Gson reads from JSON and that Android carries between
 * components as a Parcel. The Parcel constructor reads the two ints in the same order that
 * writeToParcel writes them, so the two methods must change together.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserStatsProfile implements Cloneable, Parcelable {

    /**
     * Filled from the JSON key totalOrderNum rather than from the field name; the other counter
     * uses its own name as its key.
     */
    @Expose
    @SerializedName("totalOrderNum")
    private int orderNum;
    @Expose
    private int questionnaireAnswerNum;

    protected UserStatsProfile(Parcel in) {
        orderNum = in.readInt();
        questionnaireAnswerNum = in.readInt();
    }

    public static final Creator<UserStatsProfile> CREATOR = new Creator<UserStatsProfile>() {
        @Override
        public UserStatsProfile createFromParcel(Parcel in) {
            return new UserStatsProfile(in);
        }

        @Override
        public UserStatsProfile[] newArray(int size) {
            return new UserStatsProfile[size];
        }
    };

    @Override
    protected UserStatsProfile clone() throws CloneNotSupportedException {
        // Stays null only if super.clone throws, which should not happen since the class
        // implements Cloneable; a successful call gives a copy holding both int values.
        UserStatsProfile userStatsProfileClone = null;
        try {
            userStatsProfileClone = (UserStatsProfile) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return userStatsProfileClone;
    }


    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getQuestionnaireAnswerNum() {
        return questionnaireAnswerNum;
    }

    public void setQuestionnaireAnswerNum(int questionnaireAnswerNum) {
        this.questionnaireAnswerNum = questionnaireAnswerNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderNum);
        dest.writeInt(questionnaireAnswerNum);
    }
}
