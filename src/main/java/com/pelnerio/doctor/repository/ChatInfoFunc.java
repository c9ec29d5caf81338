package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.restful.model.UserRole;

/**
 * Six values are fixed at creation. The incoming argument, cast to Long, becomes the last
 * parameter of fetchChatInfoForUser, and null stays null through that cast. userId, serviceId and
 * timestamp are all long, so their order must match.
 */
final class ChatInfoFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;
    private final ImChatRepository.MessageQuery callback;
    private final long userId;
    private final UserRole role;
    private final long serviceId;
    private final long timestamp;
    private final IMChatGetInfo info;

    private ChatInfoFunc(ImChatRepository owner, ImChatRepository.MessageQuery callback, long userId, UserRole role, long serviceId, long timestamp, IMChatGetInfo info) {
        this.owner = owner;
        this.callback = callback;
        this.userId = userId;
        this.role = role;
        this.serviceId = serviceId;
        this.timestamp = timestamp;
        this.info = info;
    }

    public static rx.functions.Func1 of(ImChatRepository owner, ImChatRepository.MessageQuery callback, long userId, UserRole role, long serviceId, long timestamp, IMChatGetInfo info) {
        return new ChatInfoFunc(owner, callback, userId, role, serviceId, timestamp, info);
    }

    @Override
    public Object call(Object result) {
        return owner.fetchChatInfoForUser(callback, userId, role, serviceId, timestamp, info, (Long) result);
    }
}
