/*
 * Holds one long value passed in through the constructor.
 */
package com.pelnerio.doctor.event;

public class LongWrapper {

    private long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
