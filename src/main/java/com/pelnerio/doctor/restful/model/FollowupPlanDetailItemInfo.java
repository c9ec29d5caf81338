/*
 * Describes one step of a follow-up plan: its action type and name, the interval in days, content,
 * alert and questionnaire settings, and date and demo fields. Gson fills it from JSON, with
 * @SerializedName mapping fields onto keys such as actionType, isAlertSent and questionnaireUrl.
 * The Parcel constructor and writeToParcel copy the same thirteen fields in one shared order, so
 * that a plan's item list can cross Android components.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class FollowupPlanDetailItemInfo implements Parcelable {

  /**
   * 随访行为种类
   **/
  @SerializedName("actionType")
  @Expose
  private int type;

  //行为种类名字
  @SerializedName("actionTypeName")
  @Expose
  private String typeName;

  //间隔天数（随访时间）
  @Expose
  private int intervalDays;

  /**
   * 间隔天数描述
   **/
  @SerializedName("intvervalDaysTips")
  @Expose
  private String tips;

  /**
   * 随访内容
   **/
  @Expose
  private String content;

  //是否启用提醒
  @SerializedName("isAlertSent")
  @Expose
  private boolean isSentAlert;

  //是否接收问卷反馈
  @SerializedName("isSurveryFeedback")
  @Expose
  private boolean isReceiveFeedback;

  //问卷url
  @SerializedName("questionnaireUrl")
  @Expose
  private String questionUrl;

  //反馈url
  @SerializedName("questionnaireResultUrl")
  @Expose
  private String feedbackUrl;

  //自定义上次随访的时间
  @Expose
  private Date followupDate;

  /**
   * Takes its own name as the JSON key, while tips is filled from the key intvervalDaysTips. Both
   * are exposed, so each holds only what its own key carried, and neither fills the other.
   */
  @Expose
  private String intervalDaysTips;

  //自定义
  @Expose
  private boolean isDemo;

  //自定义
  @Expose
  private int demoIndex;

  /**
   * Reads the thirteen fields in writeToParcel's order. The three booleans come from single bytes,
   * where any nonzero byte is true, and followupDate comes through ParcelUtils.
   */
  protected FollowupPlanDetailItemInfo(Parcel in) {
    type = in.readInt();
    typeName = in.readString();
    intervalDays = in.readInt();
    tips = in.readString();
    content = in.readString();
    isSentAlert = in.readByte() != 0;
    isReceiveFeedback = in.readByte() != 0;
    questionUrl = in.readString();
    feedbackUrl = in.readString();
    // Must stay paired with ParcelUtils.writeDate in writeToParcel, which sets how the Date is
    // stored in the Parcel.
    followupDate = ParcelUtils.readDate(in);
    intervalDaysTips = in.readString();
    isDemo = in.readByte() != 0;
    demoIndex = in.readInt();
  }

  /**
   * FollowupPlanDetailInfo's createTypedArrayList uses this to rebuild each item of a plan's list.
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

  @Override
  public int describeContents() {
    return 0;
  }

  public String getContent() {

    return content;
  }

  public int getDemoIndex() {
    return demoIndex;
  }

  public String getFeedbackUrl() {
    return feedbackUrl;
  }

  public Date getFollowupDate() {
    return followupDate;
  }

  /**
   * A raw day count that the class never checks for range or sign.
   */
  public int getIntervalDays() {
    return intervalDays;
  }

  public String getIntervalDaysTips() {
    return intervalDaysTips;
  }

  public String getQuestionUrl() {
    return questionUrl;
  }

  public String getTips() {
    return tips;
  }

  public int getType() {
    return type;
  }

  public String getTypeName() {
    return typeName;
  }

  public boolean isDemo() {
    return isDemo;
  }

  /**
   * Filled from the JSON key isSurveryFeedback.
   */
  public boolean isReceiveFeedback() {
    return isReceiveFeedback;
  }

  /**
   * Filled from the JSON key isAlertSent.
   */
  public boolean isSentAlert() {
    return isSentAlert;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setDemo(boolean isDemo) {
    this.isDemo = isDemo;
  }

  public void setDemoIndex(int demoIndex) {
    this.demoIndex = demoIndex;
  }

  public void setFeedbackUrl(String feedbackUrl) {
    this.feedbackUrl = feedbackUrl;
  }

  public void setFollowupDate(Date followupDate) {
    this.followupDate = followupDate;
  }

  public void setIntervalDays(int intervalDays) {
    this.intervalDays = intervalDays;
  }

  public void setIntervalDaysTips(String intervalDaysTips) {
    this.intervalDaysTips = intervalDaysTips;
  }

  public void setQuestionUrl(String questionUrl) {
    this.questionUrl = questionUrl;
  }

  public void setReceiveFeedback(boolean isReceiveFeedback) {
    this.isReceiveFeedback = isReceiveFeedback;
  }

  public void setSentAlert(boolean isSentAlert) {
    this.isSentAlert = isSentAlert;
  }

  public void setTips(String tips) {
    this.tips = tips;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }

  @Override
  public String toString() {
    // Prints type through followupDate. intervalDaysTips, isDemo and demoIndex are not included in
    // the output.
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

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the fields in the constructor's read order. Adding a field means adding it at the
    // same position in both places.
    dest.writeInt(type);
    dest.writeString(typeName);
    dest.writeInt(intervalDays);
    dest.writeString(tips);
    dest.writeString(content);
    // Each boolean becomes one byte, 1 or 0, which the constructor reads back with a nonzero test.
    dest.writeByte((byte) (isSentAlert ? 1 : 0));
    dest.writeByte((byte) (isReceiveFeedback ? 1 : 0));
    dest.writeString(questionUrl);
    dest.writeString(feedbackUrl);
    ParcelUtils.writeDate(dest, followupDate);
    dest.writeString(intervalDaysTips);
    dest.writeByte((byte) (isDemo ? 1 : 0));
    dest.writeInt(demoIndex);
  }
}
