/*
 * Request body identifying a user and role for a feedback welcome call. App version, business id
 * and product id start with preset values that callers may override through the setters.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class SendFeedbackWelcomeParam {

    /**
     * These three fields start with fixed defaults, so they are sent even when the caller never
     * sets them.
     */
    @Expose
    private String appVersion = "3.7.8";
    @Expose
    private int businessId = 1;
    @Expose
    private int productId = 1;

    /**
     * Primitive, so it is sent as 0 if never set.
     */
    @Expose
    private long userId;
    @Expose
    private UserRole userRole;

    public String getAppVersion() {
        return appVersion;
    }

    public int getBusinessId() {
        return businessId;
    }

    public int getProductId() {
        return productId;
    }

    public long getUserId() {
        return userId;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }
}
