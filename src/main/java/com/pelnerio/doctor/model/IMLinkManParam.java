/*
 * Gson-serialized pair of user ids, ridUserId and userId; both are primitive longs that stay 0
 * until set.
 */
package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;

public class IMLinkManParam {
    @Expose
    private long ridUserId;
    @Expose
    private long userId;

    public long getRidUserId() {
        return this.ridUserId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setRidUserId(long ridUserId) {
        this.ridUserId = ridUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
