/*
 * Describes one step of a follow-up plan, as Gson decodes it from JSON and as Android parcels it
 * inside FollowupPlanDetailInfo's detail list. Gson maps JSON keys to fields through
 * @SerializedName. Fields without one, such as intervalDays, content, followupDate, isDemo and
 * demoIndex, take their own names as keys. The Parcel constructor and writeToParcel walk all
 * thirteen fields in one shared order that differs from the declaration order. Any new field must
 * be written and read at the same position in both.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.utils.ParcelableUtils;

import java.util.Date;

public class FollowupPlanDetailItemInfo implements Parcelable {

    @Expose
    @SerializedName("actionType") private int type;
    @Expose
    @SerializedName("actionTypeName") private String typeName;
    @Expose private int intervalDays;
    /**
     * intervalDaysTips and tips are separate fields. This one binds to the JSON key
     * intervalDaysTips, while tips binds to the key intvervalDaysTips, so each is filled only when
     * the server sends its own key.
     */
    @Expose private String intervalDaysTips;
    @Expose @SerializedName("intvervalDaysTips") private String tips;
    @Expose private String content;
    /**
     * The JSON key isAlertSent fills isSentAlert and isSurveryFeedback fills isReceiveFeedback;
     * Gson sets them only when the server's keys match these spellings exactly.
     */
    @Expose @SerializedName("isAlertSent") private boolean isSentAlert;
    @Expose @SerializedName("isSurveryFeedback") private boolean isReceiveFeedback;
    @Expose @SerializedName("questionnaireUrl") private String questionUrl;
    @Expose @SerializedName("questionnaireResultUrl") private String feedbackUrl;
    @Expose private Date followupDate;
    @Expose private boolean isDemo;
    @Expose private int demoIndex;

    /**
     * Read order: type, typeName, intervalDays, tips, content, both flags, questionUrl,
     * feedbackUrl, followupDate, then intervalDaysTips, isDemo and demoIndex. intervalDaysTips
     * sits after followupDate here rather than beside tips.
     */
    protected FollowupPlanDetailItemInfo(Parcel in) {
        type = in.readInt();
        typeName = in.readString();
        intervalDays = in.readInt();
        tips = in.readString();
        content = in.readString();
        // Each boolean is one byte that writeToParcel writes as 1 or 0; any nonzero byte reads
        // back as true.
        isSentAlert = in.readByte() != 0;
        isReceiveFeedback = in.readByte() != 0;
        questionUrl = in.readString();
        feedbackUrl = in.readString();
        // Uses ParcelableUtils so the date layout matches what writeDate produced in
        // writeToParcel.
        followupDate = ParcelableUtils.readDate(in);
        intervalDaysTips = in.readString();
        isDemo = in.readByte() != 0;
        demoIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(typeName);
        dest.writeInt(intervalDays);
        dest.writeString(tips);
        dest.writeString(content);
        dest.writeByte((byte) (isSentAlert ? 1 : 0));
        dest.writeByte((byte) (isReceiveFeedback ? 1 : 0));
        dest.writeString(questionUrl);
        dest.writeString(feedbackUrl);
        ParcelableUtils.writeDate(dest, followupDate);
        // Written after the date to mirror the constructor's read position. Moving it on only one
        // side would shift isDemo and demoIndex when they are read back.
        dest.writeString(intervalDaysTips);
        dest.writeByte((byte) (isDemo ? 1 : 0));
        dest.writeInt(demoIndex);

    }

    /**
     * Static CREATOR that Android and FollowupPlanDetailInfo's createTypedArrayList use to rebuild
     * each item.
     */
    public static final Creator<FollowupPlanDetailItemInfo> CREATOR = new Creator<FollowupPlanDetailItemInfo>() {
        @Override
        public FollowupPlanDetailItemInfo createFromParcel(Parcel in) {
            return new FollowupPlanDetailItemInfo(in);
        }

        @Override
        public FollowupPlanDetailItemInfo[] newArray(int size) {
            return new FollowupPlanDetailItemInfo[size];
        }
    };

    /* ################   setter & getter ########################## */

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getIntervalDays() {
        return intervalDays;
    }

    public void setIntervalDays(int intervalDays) {
        this.intervalDays = intervalDays;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSentAlert() {
        return isSentAlert;
    }

    public void setSentAlert(boolean sentAlert) {
        isSentAlert = sentAlert;
    }

    public boolean isReceiveFeedback() {
        return isReceiveFeedback;
    }

    public void setReceiveFeedback(boolean receiveFeedback) {
        isReceiveFeedback = receiveFeedback;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public String getFeedbackUrl() {
        return feedbackUrl;
    }

    public void setFeedbackUrl(String feedbackUrl) {
        this.feedbackUrl = feedbackUrl;
    }

    public Date getFollowupDate() {
        return followupDate;
    }

    public void setFollowupDate(Date followupDate) {
        this.followupDate = followupDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIntervalDaysTips() {
        return intervalDaysTips;
    }

    public void setIntervalDaysTips(String intervalDaysTips) {
        this.intervalDaysTips = intervalDaysTips;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    public int getDemoIndex() {
        return demoIndex;
    }

    public void setDemoIndex(int demoIndex) {
        this.demoIndex = demoIndex;
    }

    /**
     * Prints the step fields but leaves out intervalDaysTips, isDemo and demoIndex.
     */
    @Override
    public String toString() {
        return "FollowupPlanDetailItemInfo{" +
                "type=" + type +
                ", typeName='" + typeName + '\'' +
                ", intervalDays=" + intervalDays +
                ", tips='" + tips + '\'' +
                ", content='" + content + '\'' +
                ", isSentAlert=" + isSentAlert +
                ", isReceiveFeedback=" + isReceiveFeedback +
                ", questionUrl='" + questionUrl + '\'' +
                ", feedbackUrl='" + feedbackUrl + '\'' +
                ", followupDate=" + followupDate +
                '}';
    }
}
