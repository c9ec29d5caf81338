/*
 * User roles, each carrying an integer code, for use with the GsonEnum interface, with Undefine as
 * the reported default.
 */
package com.pelnerio.doctor.restful.been;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

public enum UserRole implements GsonEnum<UserRole> {
    /**
     * Codes are not in declaration order: Sysetme is 0, Patient 1, Doctor 2, and Undefine takes
     * -1.
     */
    Patient(1), Doctor(2), Sysetme(0), Undefine(-1);

    private int code;

    UserRole(int code) {
        this.code = code;
    }

    @Override
    public UserRole getDefault() {
        return Undefine;
    }

    @Override
    public int code() {
        return code;
    }
}
