/*
 * Response that carries the order id and product application id of a created application. Both
 * fields have @Expose, with JSON keys equal to their names.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class ProductApplyResult {
    @Expose
    private String orderId;
    @Expose
    private String productApplyId;

    public String getOrderId() {
        return this.orderId;
    }

    public String getProductApplyId() {
        return this.productApplyId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }
}
