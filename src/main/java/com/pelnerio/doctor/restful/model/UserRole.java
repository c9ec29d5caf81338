/*
 * Lists the roles a user can act as, each paired with the integer returned by code(). getDefault
 * answers Undefine, whose code is -1.
 */
package com.pelnerio.doctor.restful.model;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

/**
 * 登陆后用户可用的角色
 */
public enum UserRole implements GsonEnum<UserRole> {
    Patient(1),
    Doctor(2),
    Sysetme(0),
    Undefine(-1);

    private int code;

    private UserRole(int code) {
        this.code = code;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public UserRole getDefault() {
        return Undefine;
    }
}
