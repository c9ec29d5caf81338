package com.pelnerio.doctor.event;

/**
 * 运营信息改变事件
 */
public class OperateInfoChangedEvent {
}
