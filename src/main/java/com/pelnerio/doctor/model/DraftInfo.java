/*
 * Marker interface with no methods; MdtApplyDraftInfo implements it.
 */
package com.pelnerio.doctor.model;

public interface DraftInfo {
}
