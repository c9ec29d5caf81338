/*
 * Gson-mapped pair of an OrderPublishInfo and an MdtApplyInfo, serialized under the keys orderInfo
 * and mdtApplyInfo instead of the Java field names.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductApplyParam {
    @Expose
    @SerializedName("orderInfo")
    private OrderPublishInfo orderPublishInfo;

    @Expose
    @SerializedName("mdtApplyInfo")
    private MdtApplyInfo mdtApplyInfo;

    public OrderPublishInfo getOrderPublishInfo() {
        return orderPublishInfo;
    }

    public void setOrderPublishInfo(OrderPublishInfo orderPublishInfo) {
        this.orderPublishInfo = orderPublishInfo;
    }

    public MdtApplyInfo getMdtApplyInfo() {
        return mdtApplyInfo;
    }

    public void setMdtApplyInfo(MdtApplyInfo mdtApplyInfo) {
        this.mdtApplyInfo = mdtApplyInfo;
    }
}
