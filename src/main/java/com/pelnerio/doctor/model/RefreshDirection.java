/*
 * Enum with two constants, New and Old, used to choose a refresh direction.
 */
package com.pelnerio.doctor.model;

public enum RefreshDirection {
    New,
    Old;
}
