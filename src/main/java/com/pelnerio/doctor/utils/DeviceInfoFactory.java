/*
 * Builds a new DeviceInfo on each call, filling fixed business, product and device type codes plus
 * the Android ID, SIM, IMEI, IMSI, MAC, brand, OS version and location values read through
 * DeviceInfo2; nothing is cached between calls.
 */
package com.pelnerio.doctor.utils;

import android.content.Context;

import com.pelnerio.common.util.DeviceInfo2;
import com.pelnerio.doctor.restful.model.DeviceInfo;

public class DeviceInfoFactory {

    public static DeviceInfo build(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setBusinessId(1); // 客户业务ID
        deviceInfo.setProductId(1); // 产品ID
        deviceInfo.setDeviceId(DeviceInfo2.getAndroidId(context));
        deviceInfo.setDeviceType(3); // 设备类型
        deviceInfo.setIccId(DeviceInfo2.getSimOperator2(context)); // SIM卡ICCID
        // The same Android ID fills both the device ID and the LuId, so the two fields always
        // match.
        deviceInfo.setLuId(DeviceInfo2.getAndroidId(context));
        deviceInfo.setPhoneBrand(DeviceInfo2.getBrand()); // 手机品牌
        deviceInfo.setVersionId("3.7.8"); // App版本号
        deviceInfo.setPlatform(DeviceInfo2.getOsVersion()); // 手机操作系统版本
        deviceInfo.setImei(DeviceInfo2.getDeviceId2(context)); // 手机IMEI
        deviceInfo.setImsi(DeviceInfo2.getSubscriberId2(context)); // 手机IMSI
        deviceInfo.setMacAddress(DeviceInfo2.getMacAddress(context)); // 手机MAC
        deviceInfo.setLocation(DeviceInfo2.getLocationString(context)); // 手机LBS信息

        return deviceInfo;
    }
}
