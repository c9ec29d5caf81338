/*
 * Marker class with no state; its type is its only content.
 */
package com.pelnerio.doctor.event;

public class UpdateEvent {
    public UpdateEvent() {

    }
}
