/*
 * Marker class with no fields; only its type is meaningful.
 */
package com.pelnerio.doctor.event;

/**
 * Describe: 空事件
 */
public class NotifyEvent {
    public NotifyEvent() {

    }
}
