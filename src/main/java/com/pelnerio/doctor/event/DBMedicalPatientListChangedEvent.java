/*
 * A marker type with no fields, so only its class carries information.
 */
package com.pelnerio.doctor.event;

public class DBMedicalPatientListChangedEvent {
}
