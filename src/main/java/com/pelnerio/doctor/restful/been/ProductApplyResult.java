/*
 * Gson-mapped result holding two string identifiers, productApplyId and orderId, each bound to the
 * JSON key of the same name because neither field carries @SerializedName.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;

public class ProductApplyResult {

    @Expose
    private String productApplyId;

    @Expose
    private String orderId;

    public String getProductApplyId() {
        return productApplyId;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
