/*
 * Carries one long fixed at construction, read back via getValue.
 */
package com.pelnerio.doctor.event;

public class LongValueHolder {
    private long value;

    public LongValueHolder(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
