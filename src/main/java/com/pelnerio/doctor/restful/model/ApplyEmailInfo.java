package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * Asks for the follow-up report to be mailed to the user.
 */
public class ApplyEmailInfo {

    @Expose
    private long userId;

    @Expose
    private String email;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
