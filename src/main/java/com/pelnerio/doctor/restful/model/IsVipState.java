package com.pelnerio.doctor.restful.model;

/**
 * No explicit codes, so ordinal() and name() depend on this order and spelling.
 */
public enum IsVipState {
    PastVip,
    notVip, // 非会员
    normalVip, // 正常服务
    trailVip, // 试用时间内
    trailPastVip // 试用时间外
}
