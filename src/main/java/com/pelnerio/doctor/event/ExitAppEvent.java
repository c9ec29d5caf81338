package com.pelnerio.doctor.event;

/**
 * 退出App事件
 */
public class ExitAppEvent {
}
