/*
 * Holds a logout request for Gson: device id and type, luid, user id and role, which goes out
 * under the key "role" though the field is userRole. deviceType starts at 3 until setDeviceType
 * changes it.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutParam {
    @Expose
    private String deviceId;

    @Expose
    private int deviceType = 3;

    @Expose
    private String luid;

    @Expose
    private long userId;

    @Expose
    @SerializedName(value = "role")
    private UserRole userRole;

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public String getLuid() {
        return this.luid;
    }

    public long getUserId() {
        return this.userId;
    }

    public UserRole getUserRole() {
        return this.userRole;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setLuid(String luid) {
        this.luid = luid;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }
}
