/*
 * Models one order as received in JSON, with Gson mapping keys such as "orderId", "orderNo",
 * "buyer", "vendor" and "attachement" onto differently named fields. Most members are plain
 * accessors; getImageUrlList derives a list from the comma-joined imageUrls string, and toString
 * prints every field on one line.
 */
package com.pelnerio.doctor.restful.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 订单
 */
public class OrderDetailInfo {
    /**
     * The order id and the order number arrive under separate keys and are kept as separate
     * strings.
     */
    @Expose
    @SerializedName(value = "orderId")
    private String id;
    @Expose
    @SerializedName(value = "orderNo")
    private String orderNumber;
    /**
     * The JSON "buyer" value is read as a number into a long; the buyer's name comes separately in
     * buyerName.
     */
    @Expose
    @SerializedName(value = "buyer")
    private long buyerId;
    @Expose
    private String buyerName;
    @Expose
    @SerializedName(value = "vendor")
    private long vendorId;
    @Expose
    private String vendorName;
    @Expose
    private String orderTitle;
    /**
     * Prices are doubles here; nothing in this class computes realPrice from totalPrice and
     * discount, so each holds whatever the JSON sent.
     */
    @Expose
    private double totalPrice;
    @Expose
    private double realPrice;
    @Expose
    private double discount;
    /**
     * The numeric state and its text stateName are independent fields; setting one does not update
     * the other.
     */
    @Expose
    private int state;
    @Expose
    private String stateName;
    @Expose
    private String remark;//''remark(string）订单备注;,'
    @Expose
    private Date createTime;//''createTime（time）订单生产时间;'
    @Expose
    private Date updateTime;// ''updateTime（time）订单修改时间;'
    @Expose
    private String description;// ''description(string）订单描述信息;'

    /**
     * 用,分割
     */
    @Expose
    @SerializedName(value = "attachement")
    private String imageUrls;


    public long getBuyerId() {
        return buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    /**
     * Splits imageUrls on commas, e.g. "a.jpg,b.jpg" gives [a.jpg, b.jpg]. Returns null, not an
     * empty list, when imageUrls is null or empty, so callers must check for null. Pieces are not
     * trimmed, so "a.jpg, b.jpg" yields " b.jpg"; trailing empty pieces are dropped by split, but
     * an inner ",," yields an empty string.
     */
    public List<String> getImageUrlList() {
        List<String> list = null;
        if (!TextUtils.isEmpty(imageUrls)) {
            // Copying into an ArrayList gives a list that can grow or shrink, which the fixed-size
            // Arrays.asList view cannot; changes to it are not written back to imageUrls.
            list = new ArrayList<>(Arrays.asList(imageUrls.split(",")));
        }
        return list;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public long getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Lists every field, including imageUrls as the raw joined string; string fields are wrapped
     * in single quotes, so a null name prints as 'null', and dates use Date.toString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OrderDetailInfo{");
        sb.append("id='").append(id).append('\'');
        sb.append(", orderNumber='").append(orderNumber).append('\'');
        sb.append(", buyerId=").append(buyerId);
        sb.append(", buyerName='").append(buyerName).append('\'');
        sb.append(", vendorId=").append(vendorId);
        sb.append(", vendorName='").append(vendorName).append('\'');
        sb.append(", orderTitle='").append(orderTitle).append('\'');
        sb.append(", totalPrice=").append(totalPrice);
        sb.append(", realPrice=").append(realPrice);
        sb.append(", discount=").append(discount);
        sb.append(", state=").append(state);
        sb.append(", stateName='").append(stateName).append('\'');
        sb.append(", remark='").append(remark).append('\'');
        sb.append(", createTime=").append(createTime);
        sb.append(", updateTime=").append(updateTime);
        sb.append(", description='").append(description).append('\'');
        sb.append(", imageUrls=").append(imageUrls);
        sb.append('}');
        return sb.toString();
    }
}
