/*
 * Request body for guest access, carrying the device information and the user role. Gson writes
 * userRole under the JSON key role.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestAccessParam
{
    @Expose
    private DeviceInfo deviceInfo;
    @Expose
    @SerializedName("role")
    private UserRole userRole;

    public DeviceInfo getDeviceInfo()
    {
        return deviceInfo;
    }

    public UserRole getUserRole()
    {
        return userRole;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo)
    {
        this.deviceInfo = deviceInfo;
    }

    public void setUserRole(UserRole userRole)
    {
        this.userRole = userRole;
    }

}
