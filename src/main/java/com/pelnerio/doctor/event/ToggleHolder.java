/*
 * Holds a single boolean given at construction, exposed by getFlag.
 */
package com.pelnerio.doctor.event;

public class ToggleHolder {
    private boolean flag;

    public ToggleHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
