/*
 * Single-method interface for items that supply their display text through getDisplayString.
 */
package com.pelnerio.doctor.model;

public interface SimpleItemData {
    public abstract String getDisplayString();
}
