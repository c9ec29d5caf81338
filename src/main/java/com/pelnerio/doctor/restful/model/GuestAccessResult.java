/*
 * Holds the guest access reply: a luid string and a numeric user id, which stays 0 if the reply
 * omits it.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class GuestAccessResult
{
    @Expose
    private String luid;
    @Expose
    private long userId;

    public String getLuid()
    {
        return luid;
    }

    public long getUserId()
    {
        return userId;
    }

    public void setLuid(String luid)
    {
        this.luid = luid;
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
    }
}
