/*
 * Marker type with no methods; implementing it only groups classes under one type.
 */
package com.pelnerio.doctor.restful.model;

public interface ImContent {
}
