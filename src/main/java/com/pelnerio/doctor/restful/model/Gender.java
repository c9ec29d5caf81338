package com.pelnerio.doctor.restful.model;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

/**
 * A person's gender as the server codes it.
 */
public enum Gender implements GsonEnum<Gender> {
    Male(1),
    Female(2),
    Undefine(-1);

    private int code;

    private Gender(int code) {
        this.code = code;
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
