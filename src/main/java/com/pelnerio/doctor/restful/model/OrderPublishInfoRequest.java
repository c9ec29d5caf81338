/*
 * Wraps one OrderPublishInfoInMessage under the JSON key "orderInfo", nesting the order fields one
 * level down in the request body.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class OrderPublishInfoRequest {
    @Expose
    OrderPublishInfoInMessage orderInfo;

    public OrderPublishInfoInMessage getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderPublishInfoInMessage orderInfo) {
        this.orderInfo = orderInfo;
    }

}
