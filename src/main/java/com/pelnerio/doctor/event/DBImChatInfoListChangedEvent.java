package com.pelnerio.doctor.event;

/**
 * 聊天信息改变事件
 */
public class DBImChatInfoListChangedEvent {
}
