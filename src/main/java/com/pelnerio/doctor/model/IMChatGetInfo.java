/*
 * Gson-mapped description of a chat: ids for the business, the chat, the creator and the provider,
 * their role and type codes, a serviceId string and the provider's sender details. Each field has
 * a plain getter and setter, with no logic beyond reading and writing.
 */
package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.doctor.restful.model.ImSender;

public class IMChatGetInfo
{
    /**
     * The numeric fields are primitive ints, so a value absent from the JSON stays 0 rather than
     * null.
     */
    @Expose
    private int businessId;
    @Expose
    private int chatId;
    @Expose
    private int chatType;
    @Expose
    private int creatorId;
    @Expose
    private int creatorRole;
    /**
     * Read from and written to the JSON key providerInfo instead of the field name.
     */
    @Expose
    @SerializedName("providerInfo")
    private ImSender imSender;
    @Expose
    private int provider;
    @Expose
    private int providerRole;
    /**
     * The only string field; it stays null when the JSON omits it.
     */
    @Expose
    private String serviceId;

    public int getBusinessId()
    {
        return this.businessId;
    }

    public int getChatId()
    {
        return this.chatId;
    }

    public int getChatType()
    {
        return this.chatType;
    }

    public int getCreatorId()
    {
        return this.creatorId;
    }

    public int getCreatorRole()
    {
        return this.creatorRole;
    }

    /**
     * Returns the object parsed from providerInfo, or null if the JSON had none.
     */
    public ImSender getImSender()
    {
        return this.imSender;
    }

    public int getProvider()
    {
        return this.provider;
    }

    public int getProviderRole()
    {
        return this.providerRole;
    }

    public String getServiceId()
    {
        return this.serviceId;
    }

    public void setBusinessId(int businessId)
    {
        this.businessId = businessId;
    }

    public void setChatId(int chatId)
    {
        this.chatId = chatId;
    }

    public void setChatType(int chatType)
    {
        this.chatType = chatType;
    }

    public void setCreatorId(int creatorId)
    {
        this.creatorId = creatorId;
    }

    public void setCreatorRole(int creatorRole)
    {
        this.creatorRole = creatorRole;
    }

    public void setImSender(ImSender imSender)
    {
        this.imSender = imSender;
    }

    public void setProvider(int provider)
    {
        this.provider = provider;
    }

    public void setProviderRole(int providerRole)
    {
        this.providerRole = providerRole;
    }

    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }
}
