/*
 * Carries the fields of a password change request for Gson: mobile number, verification code, new
 * password, user id and role.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModifyPasswordParam {

    @Expose
    private String mobile;

    /**
     * JSON keys differ from field names here and below: verifyCode is sent as authcode and
     * newPassword as newPasswd.
     */
    @SerializedName("authcode")
    @Expose
    private String verifyCode;

    @SerializedName("newPasswd")
    @Expose
    private String newPassword;

    /**
     * Boxed Long, so unlike a primitive id it can be left null.
     */
    @Expose
    private Long userId;

    /**
     * Defaults to UserRole.Doctor, so the role key carries that value unless a caller sets
     * another.
     */
    @SerializedName("role")
    @Expose
    private UserRole userRole = UserRole.Doctor;

    public String getMobile() {
        return mobile;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public Long getUserId() {
        return userId;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
