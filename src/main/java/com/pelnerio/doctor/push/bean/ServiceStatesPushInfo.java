package com.pelnerio.doctor.push.bean;

import com.google.gson.annotations.Expose;

/**
 * Payload of a service-state push (type 5): which patient's service changed, and for which
 * product type.
 */
public class ServiceStatesPushInfo {
    @Expose
    private long userId;
    @Expose
    private int productType;

    public long getUserId() {
        return userId;
    }

    public int getProductType() {
        return productType;
    }
}
