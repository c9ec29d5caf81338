/*
 * Builds a fresh DeviceInfo on each call. Business id, product id, device type and the version
 * string are fixed values. Every other field comes from an AppUtils lookup that uses the given
 * Context. The Android id is read twice, once for the device id and once for LuId.
 */
package com.pelnerio.doctor.utils;

import android.content.Context;

import com.pelnerio.common.utils.AppUtils;
import com.pelnerio.doctor.restful.model.DeviceInfo;

/**
 * 获取设备信息的工具类
 */

public class DeviceInfoUtils {
    /**
     * 封装设备信息
     */
    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        // Business and product ids are always 1, whatever the device or context, so they do not
        // tell devices apart.
        deviceInfo.setBusinessId(1);
        deviceInfo.setProductId(1);
        /** 设备标识*/
        deviceInfo.setDeviceId(AppUtils.getAndroidId(context));
        /** 设备类型*/
        deviceInfo.setDeviceType(3);
        /** SIM 卡的序列号（ICCID）*/
        deviceInfo.setIccId(AppUtils.getMobileOperate(context));
        /** 数据来源 id（安卓为 AndroidId）*/
        deviceInfo.setLuId(AppUtils.getAndroidId(context));
        /** 手机品牌*/
        deviceInfo.setPhoneBrand(AppUtils.getPhoneBrand());
        /** 版本号*/
        deviceInfo.setVersionId("3.4.6");
        /** platform*/
        deviceInfo.setPlatform(AppUtils.getPlatform());
        /** 手机imei号*/
        deviceInfo.setImei(AppUtils.getImei(context));
        /** 国际移动用户识别码，由 15 位数字组成*/
        deviceInfo.setImsi(AppUtils.getImsi(context));
        /** mac 地址*/
        deviceInfo.setMacAddress(AppUtils.getMacAddress(context));
        /** 最近一次的位置信息*/
        deviceInfo.setLocation(AppUtils.getLastLocationString(context));
        // The caller gets a new object each time, so changing it does not affect later calls.
        return deviceInfo;
    }
}
