/*
 * Holds a single long set once and returned by getValue.
 */
package com.pelnerio.doctor.event;

public class LongValueWrapper {

    private long value;

    public LongValueWrapper(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
