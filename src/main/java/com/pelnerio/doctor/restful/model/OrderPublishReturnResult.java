/*
 * Holds what comes back after publishing an order: the product apply id, the order id and an int
 * product id, with a toString for printing them.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class OrderPublishReturnResult {
    @Expose
    String productApplyId;
    @Expose
    String orderId;
    @Expose
    private int wxProductId;

    public OrderPublishReturnResult() {
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductApplyId() {
        return productApplyId;
    }

    public int getWxProductId() {
        return wxProductId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }

    public void setWxProductId(int wxProductId) {
        this.wxProductId = wxProductId;
    }

    /**
     * Prints the three values joined by colons and commas, e.g. productApplyId A1, orderId O9 and
     * wxProductId 7 give OrderPublishReturnResult{productApplyId:A1,orderId:O9,wxProductId7}; a
     * null id prints as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OrderPublishReturnResult{");
        sb.append("productApplyId:").append(productApplyId);
        sb.append(",orderId:").append(orderId);
        sb.append(",wxProductId").append(wxProductId);
        sb.append('}');
        return sb.toString();
    }
}
