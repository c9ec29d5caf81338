/*
 * Marker class without fields; its type alone carries meaning.
 */
package com.pelnerio.doctor.event;

public class ResetEvent {
    public ResetEvent() {

    }
}
