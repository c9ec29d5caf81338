/*
 * Forwards each older device-info name to a DeviceInfo2 getter, so screens using either set of
 * names read the same values. Some names differ from their target: getMobileOperate calls
 * getSimOperator2, getPlatform calls getOsVersion and getImei calls getDeviceId2. Likewise,
 * getImsi calls getSubscriberId2 and getWifiAddress calls getIpAddress2.
 */
package com.pelnerio.common.utils;

import android.content.Context;
import android.location.Location;

import com.pelnerio.common.util.DeviceInfo2;

/**
 * The older names of the DeviceInfo2 getters.
 */
public class AppUtils {

    private AppUtils() {
    }

    public static String getAndroidId(Context context) {
        return DeviceInfo2.getAndroidId(context);
    }

    public static String getMobileOperate(Context context) {
        return DeviceInfo2.getSimOperator2(context);
    }

    public static String getPhoneBrand() {
        return DeviceInfo2.getBrand();
    }

    public static String getPlatform() {
        return DeviceInfo2.getOsVersion();
    }

    public static String getImei(Context context) {
        return DeviceInfo2.getDeviceId2(context);
    }

    public static String getImsi(Context context) {
        return DeviceInfo2.getSubscriberId2(context);
    }

    public static String getMacAddress(Context context) {
        return DeviceInfo2.getMacAddress(context);
    }

    /**
     * Gives the location as text through getLocationString; getLastLocation below gives the
     * Location itself.
     */
    public static String getLastLocationString(Context context) {
        return DeviceInfo2.getLocationString(context);
    }

    public static Location getLastLocation(Context context) {
        return DeviceInfo2.getLastLocation(context);
    }

    public static String getWifiAddress(Context context) {
        return DeviceInfo2.getIpAddress2(context);
    }
}
