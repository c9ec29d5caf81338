/*
 * Carries a user's counters, total orders and questionnaire answers, plus the latest follow-up
 * result, as mapped by Gson and passed through an Android Parcel. writeToParcel and the Parcel
 * constructor handle the two ints first, then the follow-up result, in the same order. The only
 * declared constructor takes a Parcel and is used by CREATOR. clone copies the counters but shares
 * the follow-up result object.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.util.ParcelUtils;

public class UserStatsProfile implements Parcelable, Cloneable {
    /**
     * Filled from the JSON key "totalOrderNum".
     */
    @SerializedName(value = "totalOrderNum")
    @Expose
    private int orderNum;

    @Expose
    private int questionnaireAnswerNum;

    @Expose
    private FollowupResultInfo latestFollowupResult;

    protected UserStatsProfile(Parcel in) {
        orderNum = in.readInt();
        questionnaireAnswerNum = in.readInt();
        // The nested result goes through ParcelUtils.readValue with its class, which pairs with
        // the writeValue call in writeToParcel.
        latestFollowupResult = ParcelUtils.readValue(in, FollowupResultInfo.class);
    }

    /**
     * This is a shallow copy, so the copy and the original point at the same latestFollowupResult.
     * A clone made through UserInfo.clone therefore shares that object too.
     */
    @Override
    protected UserStatsProfile clone() throws CloneNotSupportedException {
        UserStatsProfile userStatsProfile = null;
        try {
            userStatsProfile = (UserStatsProfile) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return userStatsProfile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FollowupResultInfo getLatestFollowupResult() {
        return latestFollowupResult;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getQuestionnaireAnswerNum() {
        return questionnaireAnswerNum;
    }

    public void setLatestFollowupResult(FollowupResultInfo latestFollowupResult) {
        this.latestFollowupResult = latestFollowupResult;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setQuestionnaireAnswerNum(int questionnaireAnswerNum) {
        this.questionnaireAnswerNum = questionnaireAnswerNum;
    }

    /**
     * The order here must match the Parcel constructor: orderNum, then questionnaireAnswerNum,
     * then the follow-up result.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderNum);
        dest.writeInt(questionnaireAnswerNum);
        ParcelUtils.writeValue(dest, latestFollowupResult);
    }

    public static final Creator<UserStatsProfile> CREATOR = new Creator<UserStatsProfile>() {
        @Override
        public UserStatsProfile createFromParcel(Parcel source) {
            return new UserStatsProfile(source);
        }

        @Override
        public UserStatsProfile[] newArray(int size) {
            return new UserStatsProfile[size];
        }
    };
}
