/*
 * Carries the values for publishing an order: title, prices, source, product, vendor, buyer,
 * description and agent applicant, each marked @Expose for Gson. It holds data only and checks
 * nothing, so unset numeric fields go out as 0 and unset strings stay null.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class OrderPublishInfo {

    @Expose
    private String orderTitle;
    /**
     * Prices are float here, unlike the double prices in OrderDetailInfo, so values such as 0.1
     * carry float precision when written.
     */
    @Expose
    private float totalPrice;
    @Expose
    private float realPrice;
    @Expose
    private int applySource;
    @Expose
    private String productId;
    @Expose
    private long vendor;
    /**
     * productType is a long here but an int in OrderPublishInfoInMessage; copying from this class
     * to that one needs a narrowing cast.
     */
    @Expose
    private long productType;
    @Expose
    private long buyer;
    @Expose
    private String description;

    /**
     * Stays 0 when no setter is called, and Gson still writes that 0.
     */
    @Expose
    private long agentApplicant;

    public long getAgentApplicant() {
        return agentApplicant;
    }

    public int getApplySource() {
        return applySource;
    }

    public long getBuyer() {
        return buyer;
    }

    public String getDescription() {
        return description;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getProductId() {
        return productId;
    }

    public long getProductType() {
        return productType;
    }

    public float getRealPrice() {
        return realPrice;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public long getVendor() {
        return vendor;
    }

    public void setAgentApplicant(long agentApplicant) {
        this.agentApplicant = agentApplicant;
    }

    public void setApplySource(int applySource) {
        this.applySource = applySource;
    }

    public void setBuyer(long buyer) {
        this.buyer = buyer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(long productType) {
        this.productType = productType;
    }

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setVendor(long vendor) {
        this.vendor = vendor;
    }
}
