/*
 * Holds the fields of a system feedback request, which Gson writes to JSON through the exposed
 * fields.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadsSystemFeedbackParam {

    /**
     * A boxed Long, so the user id can be left null, unlike the primitive int fields below, which
     * default to 0.
     */
    @Expose
    private Long userId;
    @Expose
    private UserRole userRole;
    @Expose
    private String appVersion;
    /**
     * The JSON key comes from the annotation, spelled bussinsessId, so renaming the field leaves
     * the key as it is.
     */
    @Expose
    @SerializedName("bussinsessId")
    private int businessId;
    @Expose
    private int productId;
    @Expose
    private String description;

    public String getAppVersion() {
        return appVersion;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getDescription() {
        return description;
    }

    public int getProductId() {
        return productId;
    }

    public Long getUserId() {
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }
}
