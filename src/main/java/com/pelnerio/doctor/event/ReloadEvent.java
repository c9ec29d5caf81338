/*
 * Stateless marker class; an instance conveys nothing beyond its type.
 */
package com.pelnerio.doctor.event;

public class ReloadEvent {

    public ReloadEvent() {

    }
}
