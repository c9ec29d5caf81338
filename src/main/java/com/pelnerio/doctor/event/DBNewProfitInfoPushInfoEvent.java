package com.pelnerio.doctor.event;

/**
 * 新收入信息
 */
public class DBNewProfitInfoPushInfoEvent {
}
