/*
 * Holds the data for one product application: buyer, order title, price, state label, apply time
 * and picture link. Every field has @Expose, so a Gson set to skip unannotated fields still reads
 * and writes all of them. With no @SerializedName, the JSON keys equal the Java field names. The
 * getters and setters only pass values through, with no checks or defaults.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class ProductApplyInfo {
    @Expose
    private Date applyTime;
    @Expose
    private long buyer;
    @Expose
    private String buyerName;
    @Expose
    private String orderTitle;
    @Expose
    private String productApplyId;
    @Expose
    private int productType;
    @Expose
    private double realPrice;
    @Expose
    private String stateName;
    @Expose
    private String userPictureUrl;

    public Date getApplyTime() {
        return this.applyTime;
    }

    public long getBuyer() {
        return this.buyer;
    }

    public String getBuyerName() {
        return this.buyerName;
    }

    public String getOrderTitle() {
        return this.orderTitle;
    }

    public String getProductApplyId() {
        return this.productApplyId;
    }

    public int getProductType() {
        return this.productType;
    }

    public double getRealPrice() {
        return this.realPrice;
    }

    public String getStateName() {
        return this.stateName;
    }

    public String getUserPictureUrl() {
        return this.userPictureUrl;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public void setBuyer(long buyer) {
        this.buyer = buyer;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setUserPictureUrl(String userPictureUrl) {
        this.userPictureUrl = userPictureUrl;
    }
}
