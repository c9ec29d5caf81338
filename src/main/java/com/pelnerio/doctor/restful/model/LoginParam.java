/*
 * Carries a login request for Gson: user name, a verify code or a password, the login mode, role,
 * invitation code and device identity. The mode is an int named by TYPE_VERIFY_CODE or
 * TYPE_PASSWORD, and toString prints a mask instead of a set password or verify code.
 */
package com.pelnerio.doctor.restful.model;

import android.support.annotation.IntDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginParam {

    public static final int TYPE_VERIFY_CODE = 1;
    public static final int TYPE_PASSWORD = 2;

    /**
     * With SOURCE retention the annotation is dropped after compiling; it only guides lint where
     * it is applied and does not limit loginType at run time.
     */
    @IntDef({TYPE_VERIFY_CODE, TYPE_PASSWORD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginType{}

    @Expose
    private String deviceId;

    @Expose
    private DeviceInfo deviceInfo;

    /**
     * deviceType starts at 3 and is sent as 3 unless setDeviceType changes it; deserializing JSON
     * without the key keeps 3 as well.
     */
    @Expose
    private int deviceType = 3;

    @Expose
    private String invitationCode;

    @Expose
    private int loginType;

    /**
     * The password goes out under the key "cryptPasswd"; this class stores whatever String it is
     * given and does no encryption itself.
     */
    @Expose
    @SerializedName(value = "cryptPasswd")
    private String password;

    @Expose
    private UserRole role;

    @Expose
    private String userName;

    /**
     * verifyCode is written under the key "authcode".
     */
    @Expose
    @SerializedName(value = "authcode")
    private String verifyCode;

    public String getDeviceId() {
        return this.deviceId;
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public String getInvitationCode() {
        return this.invitationCode;
    }

    public int getLoginType() {
        return this.loginType;
    }

    public String getPassword() {
        return this.password;
    }

    public UserRole getRole() {
        return this.role;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getVerifyCode() {
        return this.verifyCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRole(UserRole role) {
        this.role = role;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public String toString() {
        // A non-null verifyCode or password prints as '***' and a null one as null, so logs show
        // only whether each was set; deviceId and deviceType are left out.
        return "LoginParam{" +
                "userName='" + userName + '\'' +
                ", verifyCode=" + (verifyCode == null ? "null" : "'***'") +
                ", password=" + (password == null ? "null" : "'***'") +
                ", loginType=" + loginType +
                ", role=" + role +
                ", invitationCode='" + invitationCode + '\'' +
                ", deviceInfo=" + deviceInfo +
                '}';
    }
}
