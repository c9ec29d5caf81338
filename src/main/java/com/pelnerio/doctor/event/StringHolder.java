/*
 * Carries one String fixed at construction, read back via getValue.
 */
package com.pelnerio.doctor.event;

public class StringHolder {

    private String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
