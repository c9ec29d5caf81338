/*
 * Gson-serialized parameter holding a chatId together with sourceObj and targetObj ids.
 */
package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;

public class IMLinkManChatConnectParam
{
    /**
     * All three are primitive longs, so an id that was never set is sent as 0 instead of being
     * left out.
     */
    @Expose
    private long chatId;
    @Expose
    private long sourceObj;
    @Expose
    private long targetObj;

    public long getChatId()
    {
        return this.chatId;
    }

    public long getSourceObj()
    {
        return this.sourceObj;
    }

    public long getTargetObj()
    {
        return this.targetObj;
    }

    public void setChatId(long chatId)
    {
        this.chatId = chatId;
    }

    public void setSourceObj(long sourceObj)
    {
        this.sourceObj = sourceObj;
    }

    public void setTargetObj(long targetObj)
    {
        this.targetObj = targetObj;
    }
}
