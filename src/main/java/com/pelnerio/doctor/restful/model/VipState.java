package com.pelnerio.doctor.restful.model;

/**
 * Month, Quarter and Year are VIP periods; Non means no VIP.
 */
public enum VipState {
    Month,
    Quarter,//季度
    Year,//年
    Non//非vip
}
