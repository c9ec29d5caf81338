/*
 * Field-less marker class whose type is its only information.
 */
package com.pelnerio.doctor.event;

public class ClearEvent {

    public ClearEvent() {
    }
}
