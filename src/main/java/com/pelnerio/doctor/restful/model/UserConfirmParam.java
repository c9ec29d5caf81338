/*
 * Holds the request for confirming a phone number change with a verification code. It carries the
 * user, the phone number, the role, the code, a flag and a uuid, which Gson writes to JSON through
 * the exposed fields.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 修改手机号,验证码接口的参数列表定义
 */
public class UserConfirmParam {
    @Expose
    private long userId;
    @Expose
    private String mobile;
    @Expose
    private UserRole userRole;
    /**
     * Goes out under the key captcha, not under the field name.
     */
    @Expose
    @SerializedName("captcha")
    private String verifyCode;
    /**
     * The JSON key follows the field name, isConfirmed, while the accessors are isConfirmed and
     * setConfirmed.
     */
    @Expose
    private boolean isConfirmed; //表示是否为注册
    @Expose
    private String uuid;

    public String getMobile() {
        return mobile;
    }

    public long getUserId() {
        return userId;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public boolean isConfirmed() {
        return isConfirmed;
    }

    public void setConfirmed(boolean confirmed) {
        isConfirmed = confirmed;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
