/*
 * Holds one boolean set at construction and returned by getFlag.
 */
package com.pelnerio.doctor.event;

public class SelectionHolder {

    private boolean flag;

    public SelectionHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
