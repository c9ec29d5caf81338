/*
 * Marker interface with no methods that bounds the types RichMessage.getBody can produce.
 */
package com.pelnerio.doctor.model;

public interface RichBody {
}
