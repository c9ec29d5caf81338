package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;

/**
 * chatId and serviceId are both long and are passed in the order given to of(), so swapping them
 * still compiles. The incoming DBImMessageInfo is the last argument.
 */
final class ChatMessageFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;
    private final long chatId;
    private final long serviceId;
    private final IMChatGetInfo info;

    private ChatMessageFunc(ImChatRepository owner, long chatId, long serviceId, IMChatGetInfo info) {
        this.owner = owner;
        this.chatId = chatId;
        this.serviceId = serviceId;
        this.info = info;
    }

    public static rx.functions.Func1 of(ImChatRepository owner, long chatId, long serviceId, IMChatGetInfo info) {
        return new ChatMessageFunc(owner, chatId, serviceId, info);
    }

    @Override
    public Object call(Object throwable) {
        return owner.resolveChatBeforeSend(chatId, serviceId, info, (DBImMessageInfo) throwable);
    }
}
