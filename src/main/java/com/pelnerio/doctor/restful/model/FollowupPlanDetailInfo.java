/*
 * Describes one follow-up plan and its list of step items, mapped by Gson from JSON and passed
 * between Android components in a Parcel. @SerializedName ties id, name, creatorId, description,
 * detailList and source to their JSON keys. confirmedDate and isDemo travel under their own names.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, and the
 * nested items are written and rebuilt through FollowupPlanDetailItemInfo's own parcel code.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;
import java.util.List;

public class FollowupPlanDetailInfo implements Parcelable {

  /**
   * 随访规划id
   **/
  @SerializedName("followupId")
  @Expose
  private String id;

  /**
   * 随访规划名字
   **/
  @SerializedName("followupName")
  @Expose
  private String name;

  /**
   * 创建者（医生）id
   **/
  @SerializedName("doctorId")
  @Expose
  private long creatorId;

  /**
   * 随访规划描述
   **/
  @SerializedName("followupDescription")
  @Expose
  private String description;

  /**
   * 随访详细信息
   **/
  @SerializedName("detailList")
  @Expose
  private List<FollowupPlanDetailItemInfo> detailList;

  //自定义
  @Expose
  private Date confirmedDate;

  //自定义是否展示测试额的都是
  @Expose
  private boolean isDemo;

  /**
   * 来源
   */
  @SerializedName("followupSource")
  @Expose
  private String source;

  /**
   * The read order must match writeToParcel field for field. A mismatch shifts every later value,
   * and the typed list read can then fail or misread.
   */
  protected FollowupPlanDetailInfo(Parcel in) {
    id = in.readString();
    name = in.readString();
    creatorId = in.readLong();
    description = in.readString();
    // Builds each item through FollowupPlanDetailItemInfo.CREATOR. A list written as null comes
    // back null, not empty.
    detailList = in.createTypedArrayList(FollowupPlanDetailItemInfo.CREATOR);
    // ParcelUtils.readDate must stay paired with the ParcelUtils.writeDate call in writeToParcel,
    // since that helper decides how the Date is laid out in the Parcel.
    confirmedDate = ParcelUtils.readDate(in);
    isDemo = in.readByte() != 0;
    source = in.readString();
  }

  public static final Creator<FollowupPlanDetailInfo> CREATOR = new Creator<FollowupPlanDetailInfo>() {
    @Override
    public FollowupPlanDetailInfo createFromParcel(Parcel in) {
      return new FollowupPlanDetailInfo(in);
    }

    @Override
    public FollowupPlanDetailInfo[] newArray(int size) {
      return new FollowupPlanDetailInfo[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  public Date getConfirmedDate() {
    return confirmedDate;
  }

  public long getCreatorId() {
    return creatorId;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Returns the stored list itself, so callers who edit it change this plan.
   */
  public List<FollowupPlanDetailItemInfo> getDetailList() {
    return detailList;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getSource() {
    return source;
  }

  public boolean isDemo() {
    return isDemo;
  }

  public void setConfirmedDate(Date confirmedDate) {
    this.confirmedDate = confirmedDate;
  }

  public void setCreatorId(long creatorId) {
    this.creatorId = creatorId;
  }

  public void setDemo(boolean isDemo) {
    this.isDemo = isDemo;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDetailList(List<FollowupPlanDetailItemInfo> detailList) {
    this.detailList = detailList;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public String toString() {
    // Prints id through detailList and calls each item's toString. isDemo and source are not
    // included in the output.
    return "FollowupPlanDetailInfo{" +
      "id=" + id +
      ", name='" + name + '\'' +
      ", creatorId=" + creatorId +
      ", description='" + description + '\'' +
      ", confirmedDate=" + confirmedDate +
      ", detailList=" + detailList +
      '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This is the same sequence the Parcel constructor reads. isDemo goes out as one byte, 1 or 0,
    // between the date and source.
    dest.writeString(id);
    dest.writeString(name);
    dest.writeLong(creatorId);
    dest.writeString(description);
    dest.writeTypedList(detailList);
    ParcelUtils.writeDate(dest, confirmedDate);
    dest.writeByte((byte) (isDemo ? 1 : 0));
    dest.writeString(source);
  }
}
