/*
 * Reads device details through static calls: build fields, the Android ID, SIM and subscriber
 * data, the Wi-Fi address and MAC, and the last GPS fix. Most calls look up a system service on
 * the given Context. getLastLocation, getDeviceId2, getSubscriberId2 and getMacAddress catch any
 * exception, such as one from a missing permission, and return null. The other calls let
 * exceptions reach the caller.
 */
package com.pelnerio.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 获取Android设备详细信息。
 */
public class DeviceInfo2 {

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure
                .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getOsVersion() {
        // Returns "Android " followed by the release string from Build.VERSION.
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getSimOperator2(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimOperator();
    }

    @SuppressLint("DefaultLocale")
	public static String getIpAddress2(Context context) {
        WifiManager manager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiinfo = manager.getConnectionInfo();
        int value = wifiinfo.getIpAddress();
        if (value != 0) {
            return String.format("%d.%d.%d.%d", (value & 0xff),
                    (value >> 8 & 0xff), (value >> 16 & 0xff),
                    (value >> 24 & 0xff));
        }
        return null;
    }

    public static Location getLastLocation(Context context) {
        Location location;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Returns only the cached fix from the GPS provider without requesting a new one, so
            // it is null until GPS has produced a location.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
            location = null;
        }
        return location;
    }

    public static String getLocationString(Context context) {
        Location location = getLastLocation(context);
        String loc = null;
        if (location != null) {
            // The format is "{latitude,longitude}", for example "{31.25,121.5}"; the result is
            // null when there is no fix.
            loc = "{" + location.getLatitude() + "," + location.getLongitude() + "}";
        }
        return loc;
    }

    public static String getDeviceId2(Context context) {
        String deviceId;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = null;
        }
        return deviceId;
    }


    public static String getSubscriberId2(Context context) {
        String subscriberId;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            subscriberId = telephonyManager.getSubscriberId();
        } catch (Exception e) {
            e.printStackTrace();
            subscriberId = null;
        }
        return subscriberId;
    }

    /**
     * 获得设备硬件mac地址
     */
    public static String getMacAddress(Context context) {
        String macAddress;
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiinfo = manager.getConnectionInfo();
            // A null WifiInfo gives "", while an exception gives null, so callers can see two
            // different empty results.
            macAddress = wifiinfo == null ? "" : wifiinfo.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
            macAddress = null;
        }
        return macAddress;
    }
}
