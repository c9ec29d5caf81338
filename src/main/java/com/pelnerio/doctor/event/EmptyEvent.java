/*
 * Stateless class; an instance conveys nothing beyond its type.
 */
package com.pelnerio.doctor.event;

/**
 * Describe: 空事件
 */
public class EmptyEvent {

    public EmptyEvent() {

    }
}
