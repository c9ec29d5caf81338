/*
 * Request body that pairs MDT application details with order publishing details. Gson writes them
 * under the keys "mdtApplyInfo" and "orderInfo". A null field is left out of the JSON unless the
 * Gson instance serializes nulls.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductApplyParam {
    @Expose
    @SerializedName(value = "mdtApplyInfo")
    private MdtApplyInfo mdtApplyInfo;
    @Expose
    @SerializedName(value = "orderInfo")
    private OrderPublishInfo orderPublishInfo;

    public MdtApplyInfo getMdtApplyInfo() {
        return this.mdtApplyInfo;
    }

    public OrderPublishInfo getOrderPublishInfo() {
        return this.orderPublishInfo;
    }

    public void setMdtApplyInfo(MdtApplyInfo mdtApplyInfo) {
        this.mdtApplyInfo = mdtApplyInfo;
    }

    public void setOrderPublishInfo(OrderPublishInfo orderPublishInfo) {
        this.orderPublishInfo = orderPublishInfo;
    }
}
