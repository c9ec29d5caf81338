/*
 * Carries one int fixed at construction, read back via getValue.
 */
package com.pelnerio.doctor.event;

public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
