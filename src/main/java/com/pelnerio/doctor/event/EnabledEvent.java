/*
 * Holds one boolean passed in through the constructor.
 */
package com.pelnerio.doctor.event;

public class EnabledEvent {

    private boolean flag;

    public EnabledEvent(boolean flag) {
        this.flag = flag;
    }
}
