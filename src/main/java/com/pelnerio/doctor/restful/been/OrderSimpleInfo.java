/*
 * Holds a summary of one order. It is filled from JSON through Gson's Expose and SerializedName
 * annotations and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the twelve fields in the same order and with matching types, because a
 * Parcel holds no field names. getVipState and isVipOverdue work out display states from vipFlag
 * and periodFeeType rather than storing them.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.utils.ParcelableUtils;

import java.util.Date;

public class OrderSimpleInfo implements Parcelable {
    /**
     * Rebuilds instances from a Parcel through the protected constructor. newArray only allocates
     * the array, leaving every slot null.
     */
    public static final Creator<OrderSimpleInfo> CREATOR = new Creator<OrderSimpleInfo>() {
        @Override
        public OrderSimpleInfo createFromParcel(Parcel in) {
            return new OrderSimpleInfo(in);
        }

        @Override
        public OrderSimpleInfo[] newArray(int size) {
            return new OrderSimpleInfo[size];
        }
    };
    /**
     * The JSON key orderId fills this field, so the getter name differs from the wire name. title
     * likewise comes from orderTitle.
     */
    @SerializedName("orderId")
    @Expose
    private String id;
    @Expose()
    private int oppositeUserId;
    @Expose()
    private String oppositeTrueName;
    @Expose()
    private String oppositeUserPicUrl;
    @Expose()
    @SerializedName("orderTitle")
    private String title;
    @Expose()
    private int state;
    @Expose()
    private String stateName;
    @Expose
    private int productType;

    @Expose
    private Date createTime;
    @Expose
    private Date updateTime;

    /**
     * 0 非Vip ，1Vip 2 非Vip且为过期Vip
     */
    private int vipFlag;
    /**
     * 订单付费方式 2月付 3年付
     */
    private int periodFeeType;

    /**
     * Used when building an instance by hand. Every field keeps its Java default (null or 0) until
     * it is set.
     */
    public OrderSimpleInfo(){

    }
    /**
     * Reads fields in the exact sequence writeToParcel writes them. Adding a field to one method
     * without the other shifts every later read and yields wrong values. Both dates go through
     * ParcelableUtils, so reader and writer share its encoding.
     */
    protected OrderSimpleInfo(Parcel in) {
        id = in.readString();
        oppositeUserId = in.readInt();
        oppositeTrueName = in.readString();
        oppositeUserPicUrl = in.readString();
        title = in.readString();
        state = in.readInt();
        stateName = in.readString();
        productType=in.readInt();
        createTime = ParcelableUtils.readDate(in);
        updateTime = ParcelableUtils.readDate(in);
        vipFlag=in.readInt();
        periodFeeType=in.readInt();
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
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

    public void setProductType(int productType) {
        this.productType = productType;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(oppositeUserId);
        dest.writeString(oppositeTrueName);
        dest.writeString(oppositeUserPicUrl);
        dest.writeString(title);
        dest.writeInt(state);
        dest.writeString(stateName);
        dest.writeInt(productType);
        ParcelableUtils.writeDate(dest, createTime);
        ParcelableUtils.writeDate(dest, updateTime);
        dest.writeInt(vipFlag);
        dest.writeInt(periodFeeType);
    }

    public int getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }

    public int getPeriodFeeType() {
        return periodFeeType;
    }

    public void setPeriodFeeType(int periodFeeType) {
        this.periodFeeType = periodFeeType;
    }
    /**
     * Returns Non whenever vipFlag is 0. Otherwise periodFeeType picks the state: 2 gives Month, 3
     * gives Year, and 1 or any other value gives Non through the default label that falls into
     * case 1. For example, vipFlag 2 with periodFeeType 3 gives Year, so an expired VIP still
     * reports its plan; use isVipOverdue to tell the two apart.
     */
    public VipState getVipState(){
        VipState  vipState= VipState.Non;
        if(vipFlag!=0){
            switch (periodFeeType){
                case 2:
                    vipState=VipState.Month;
                    break;
                case 3:
                    vipState=VipState.Year;
                    break;
                default:
                case 1:
                    vipState=VipState.Non;
                    break;
            }
        }
        return vipState;
    }

    /**
     * True only for vipFlag 2. A flag of 0 or 1 returns false.
     */
    public boolean isVipOverdue(){
        return vipFlag==2;
    }
}
