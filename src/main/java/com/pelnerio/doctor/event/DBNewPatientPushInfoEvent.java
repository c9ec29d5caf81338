package com.pelnerio.doctor.event;

/**
 * 新患者分组信息添加事件
 */
public class DBNewPatientPushInfoEvent {
}
