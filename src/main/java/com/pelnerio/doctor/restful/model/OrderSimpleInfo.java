/*
 * Holds one order's summary as read from JSON by Gson, where @SerializedName maps orderId and
 * orderTitle onto id and title, and carries it between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must stay mirror images. Both walk the same sixteen fields
 * in the same order, which is not the declaration order, so adding or moving a field means
 * changing both. Two sets of codes are turned into enums: vipFlag with periodFeeType feeds
 * getVipState and isVipOverdue, while isVip alone feeds getIsVipState.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class OrderSimpleInfo implements Parcelable {

    @SerializedName("orderId")
    @Expose
    private String id;

    @Expose
    private int oppositeUserId;

    @Expose
    private String oppositeTrueName;

    @Expose
    private String oppositeUserPicUrl;

    @SerializedName("orderTitle")
    @Expose
    private String title;

    @Expose
    private int state;

    //结束 结束已评价 结束已过期 评价关系接收已过期 进行中 尚未接单 进行中待沟通  通话预约  视频预约 免费预约 待确认 关系解除

    @Expose
    private String stateName;

    //1电话订单 2视频通话订单 3图文订单
    @Expose
    private int productType;

    @Expose
    private Date createTime;

    @Expose
    private Date updateTime;

    /**
     * -1 vip过期
     * 0  非vip
     * 1  是vip,普通
     * 2  试聊vip
     */

    @Expose
    protected int isVip;

    @Expose
    protected String inhospitalState;

    @Expose
    protected String outPatientFlag;

    /**
     * 0未申请 1申请中 2申请成功
     */

    @Expose
    private int weixinFlag;

    private int vipFlag;

    /**
     * 1月，2季度，3年
     */
    private int periodFeeType;

    /**
     * Android finds this object through the static CREATOR field when unparcelling, so the field's
     * name and type must stay as they are.
     */
    public static final Creator<OrderSimpleInfo> CREATOR = new Creator<OrderSimpleInfo>() {
        @Override
        public OrderSimpleInfo createFromParcel(Parcel source) {
            return new OrderSimpleInfo(source);
        }

        @Override
        public OrderSimpleInfo[] newArray(int size) {
            return new OrderSimpleInfo[size];
        }
    };

    public OrderSimpleInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * any mismatch shifts every later value, for example reading a String where an int was
     * written. The two dates go through ParcelUtils and must stay paired with the writeDate calls.
     */
    protected OrderSimpleInfo(Parcel in) {
        this.id = in.readString();
        this.oppositeUserId = in.readInt();
        this.oppositeTrueName = in.readString();
        this.oppositeUserPicUrl = in.readString();
        this.title = in.readString();
        this.state = in.readInt();
        this.stateName = in.readString();
        this.productType = in.readInt();
        this.createTime = ParcelUtils.readDate(in);
        this.updateTime = ParcelUtils.readDate(in);
        this.vipFlag = in.readInt();
        this.periodFeeType = in.readInt();
        this.inhospitalState = in.readString();
        this.outPatientFlag = in.readString();
        this.weixinFlag = in.readInt();
        this.isVip = in.readInt();
    }

    /**
     * True only for vipFlag 2; getVipState maps that same value to Non, so an overdue order and a
     * never-VIP order look alike there.
     */
    public boolean isVipOverdue(){
        return vipFlag == 2;
    }

    /**
     * Only vipFlag 1 can give a paid period, which then comes from periodFeeType. For example,
     * vipFlag 1 with periodFeeType 3 gives Year, while vipFlag 1 with any value outside 1..3 gives
     * Non. vipFlag 2 and every other vipFlag also give Non.
     */
    public VipState getVipState() {
        VipState vipState = VipState.Non;
        if (vipFlag == 1) {
            if (periodFeeType == 1) {
                vipState = VipState.Month;
            } else if (periodFeeType == 2) {
                vipState = VipState.Quarter;
            } else if (periodFeeType == 3) {
                vipState = VipState.Year;
            }else{
                vipState = VipState.Non;
            }
        } else if (vipFlag == 2) {
            vipState = VipState.Non;
        }
        return vipState;
    }

    public int getIsVip() {
        return isVip;
    }

    /**
     * Maps isVip codes one to one: -1 PastVip, 0 notVip, 1 normalVip, 2 trailVip and -2
     * trailPastVip; any other value, such as 3, falls back to notVip.
     */
    public IsVipState getIsVipState(){
        IsVipState isVipState = IsVipState.notVip;
        if(isVip == -1){
            isVipState = IsVipState.PastVip;
        }else if(isVip == 0){
            isVipState = IsVipState.notVip;
        }else if(isVip == 1){
            isVipState = IsVipState.normalVip;
        }else if(isVip == 2){
            isVipState = IsVipState.trailVip;
        }else if(isVip == -2){
            isVipState = IsVipState.trailPastVip;
        }
        return isVipState;
    }

    public void setIsVip(final int isVip) {
        this.isVip = isVip;
    }

    public void setProductType(final int productType) {
        this.productType = productType;
    }

    public int getState() {
        return state;
    }

    public void setState(final int state) {
        this.state = state;
    }

    public String getInhospitalState() {
        return inhospitalState;
    }

    public void setInhospitalState(String inhospitalState) {
        this.inhospitalState = inhospitalState;
    }

    public int getPeriodFeeType() {
        return periodFeeType;
    }

    public void setPeriodFeeType(final int periodFeeType) {
        this.periodFeeType = periodFeeType;

    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getProductType() {
        return productType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOppositeUserId() {
        return oppositeUserId;
    }

    public void setOppositeUserId(int oppositeUserId) {
        this.oppositeUserId = oppositeUserId;
    }

    public String getOppositeTrueName() {
        return oppositeTrueName;
    }

    public void setOppositeTrueName(String oppositeTrueName) {
        this.oppositeTrueName = oppositeTrueName;
    }

    public String getOppositeUserPicUrl() {
        return oppositeUserPicUrl;
    }

    public void setOppositeUserPicUrl(String oppositeUserPicUrl) {
        this.oppositeUserPicUrl = oppositeUserPicUrl;
    }

    public String getOutPatientFlag() {
        return outPatientFlag;
    }

    public void setOutPatientFlag(final String outPatientFlag) {
        this.outPatientFlag = outPatientFlag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public int getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(final int vipFlag) {
        this.vipFlag = vipFlag;
    }

    public int getWeixinFlag() {
        return weixinFlag;
    }

    public void setWeixinFlag(final int weixinFlag) {
        this.weixinFlag = weixinFlag;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads. vipFlag and periodFeeType follow the
        // two dates and isVip comes last, so keep both sides in step.
        dest.writeString(this.id);
        dest.writeInt(this.oppositeUserId);
        dest.writeString(this.oppositeTrueName);
        dest.writeString(this.oppositeUserPicUrl);
        dest.writeString(this.title);
        dest.writeInt(this.state);
        dest.writeString(this.stateName);
        dest.writeInt(this.productType);
        ParcelUtils.writeDate(dest, this.createTime);
        ParcelUtils.writeDate(dest, this.updateTime);
        dest.writeInt(this.vipFlag);
        dest.writeInt(this.periodFeeType);
        dest.writeString(this.inhospitalState);
        dest.writeString(this.outPatientFlag);
        dest.writeInt(this.weixinFlag);
        dest.writeInt(this.isVip);
    }

}
