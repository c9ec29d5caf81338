/*
 * Marker class with no state; only its type is meaningful.
 */
package com.pelnerio.doctor.event;

public class DismissEvent {

    public DismissEvent() {

    }
}
