package com.pelnerio.doctor.restful.model;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

/**
 * A person's gender as the server codes it.
 */
public enum Gender implements GsonEnum<Gender> {
    Male(1, "男"),
    Female(2, "女"),
    Undefine(-1, "");

    private int code;
    private String label;

    private Gender(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * The word a screen shows for this gender (the patient detail sets it as the sex text); empty
     * when unknown. Stored rows use name(), not this.
     */
    @Override
    public String toString() {
        return label;
    }

    @Override
    public int code() {
        return code;
    }

    /**
     * Undefine, with code -1, is the fallback this enum gives.
     */
    @Override
    public Gender getDefault() {
        return Undefine;
    }
}
