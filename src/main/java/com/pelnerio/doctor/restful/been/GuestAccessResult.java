/*
 * Holds two Gson-exposed values, the string luid and the numeric userId, each read and written
 * through a plain getter and setter.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;

/**
 * 鉴权
 */
public class GuestAccessResult {

    @Expose private String luid;
    @Expose private long userId;

    public String getLuid() {
        return luid;
    }

    public void setLuid(String luid) {
        this.luid = luid;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
