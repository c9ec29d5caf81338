package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.restful.model.UserRole;

/**
 * Six values are fixed at creation. The incoming argument, cast to Long, becomes the last
 * parameter of fetchChatInfoForUser, and null stays null through that cast. targetId, businessId
 * and serviceId are all long, so their order must match.
 */
final class ChatInfoFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;
    private final ImChatRepository.MessageQuery query;
    private final long targetId;
    private final UserRole userRole;
    private final long businessId;
    private final long serviceId;
    private final IMChatGetInfo chatInfo;

    private ChatInfoFunc(ImChatRepository owner, ImChatRepository.MessageQuery query, long targetId, UserRole userRole, long businessId, long serviceId, IMChatGetInfo chatInfo) {
        this.owner = owner;
        this.query = query;
        this.targetId = targetId;
        this.userRole = userRole;
        this.businessId = businessId;
        this.serviceId = serviceId;
        this.chatInfo = chatInfo;
    }

    public static rx.functions.Func1 of(ImChatRepository owner, ImChatRepository.MessageQuery query, long targetId, UserRole userRole, long businessId, long serviceId, IMChatGetInfo chatInfo) {
        return new ChatInfoFunc(owner, query, targetId, userRole, businessId, serviceId, chatInfo);
    }

    @Override
    public Object call(Object userId) {
        return owner.fetchChatInfoForUser(query, targetId, userRole, businessId, serviceId, chatInfo, (Long) userId);
    }
}
