/*
 * Holds the order fields sent inside an OrderPublishInfoRequest: product, vendor, buyer, title,
 * description and product type, each exposed to Gson. It is a subset of OrderPublishInfo without
 * prices, source or agent applicant.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class OrderPublishInfoInMessage {

    @Expose
    private String productId;
    /**
     * vendor and buyer are longs and stay 0 if never set.
     */
    @Expose
    private long vendor;
    @Expose
    private long buyer;
    @Expose
    private String orderTitle;
    @Expose
    private String description;
    @Expose
    private int productType;

    /**
     * The explicit no-argument constructor lets callers create an empty instance and fill it
     * through the setters.
     */
    public OrderPublishInfoInMessage() {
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

    public int getProductType() {
        return productType;
    }

    public long getVendor() {
        return vendor;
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

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setVendor(long vendor) {
        this.vendor = vendor;
    }
}
