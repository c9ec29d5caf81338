/*
 * Field-less class; only the type of an instance carries information.
 */
package com.pelnerio.doctor.event;

public class SignalEvent {
    public SignalEvent() {

    }
}
