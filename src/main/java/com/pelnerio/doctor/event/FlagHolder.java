/*
 * Carries one boolean fixed at construction, read back via getFlag.
 */
package com.pelnerio.doctor.event;

public class FlagHolder {

    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
