/*
 * Describes the device and app installation sent to the server: device id and type, phone vendor
 * and brand, business and product ids, version id, SIM and hardware identifiers, platform, app
 * version, location and luId. Gson writes every field under its own name except businessId.
 * toString prints all of them for logging.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    @Expose
    private String deviceId;
    /**
     * Numeric fields that are never set go out as 0, since they are primitives. String fields stay
     * null, and Gson by default omits them.
     */
    @Expose
    private int deviceType;
    @Expose
    private int phoneVendorId;
    @Expose
    private String phoneBrand;
    /**
     * Written and read under the key bussinessId, so the Java name can change without touching the
     * wire format.
     */
    @Expose
    @SerializedName(value = "bussinessId")
    private int businessId;
    @Expose
    private int productId;
    @Expose
    private String versionId;
    @Expose
    private String iccId;
    @Expose
    private String platform;
    /**
     * Defaults to 3.7.8, so a newly built DeviceInfo reports this app version unless setAppVersion
     * overrides it.
     */
    @Expose
    private String appVersion = "3.7.8";
    /**
     * Preset to 57 alongside appVersion. The two defaults are independent, so overriding one
     * leaves the other at its preset.
     */
    @Expose
    private int versionCode = 57;
    @Expose
    private String imei;
    @Expose
    private String imsi;
    @Expose
    private String macAddress;
    @Expose
    private String location;
    @Expose
    private String luId;

    public String getAppVersion() {
        return appVersion;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getIccId() {
        return iccId;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getLocation() {
        return location;
    }

    public String getLuId() {
        return luId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public int getPhoneVendorId() {
        return phoneVendorId;
    }

    public String getPlatform() {
        return platform;
    }

    public int getProductId() {
        return productId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }


    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }



    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setIccId(String iccId) {
        this.iccId = iccId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLuId(String luId) {
        this.luId = luId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneVendorId(int phoneVendorId) {
        this.phoneVendorId = phoneVendorId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    /**
     * Lists every field and quotes the strings, for example DeviceInfo{deviceId='abc',
     * deviceType=0, ...}. An unset string prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceType=" + deviceType +
                ", phoneVendorId=" + phoneVendorId +
                ", phoneBrand='" + phoneBrand + '\'' +
                ", businessId=" + businessId +
                ", productId=" + productId +
                ", versionId='" + versionId + '\'' +
                ", iccId='" + iccId + '\'' +
                ", platform='" + platform + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", versionCode=" + versionCode +
                ", imei='" + imei + '\'' +
                ", imsi='" + imsi + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", location='" + location + '\'' +
                ", luId='" + luId + '\'' +
                '}';
    }
}
