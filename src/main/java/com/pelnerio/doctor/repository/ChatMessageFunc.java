package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;

/**
 * chatId and chatType are both long and are passed in the order given to of(), so swapping them
 * still compiles. The incoming DBImMessageInfo is the last argument.
 */
final class ChatMessageFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;
    private final long chatId;
    private final long chatType;
    private final IMChatGetInfo info;

    private ChatMessageFunc(ImChatRepository owner, long chatId, long chatType, IMChatGetInfo info) {
        this.owner = owner;
        this.chatId = chatId;
        this.chatType = chatType;
        this.info = info;
    }

    public static rx.functions.Func1 of(ImChatRepository owner, long chatId, long chatType, IMChatGetInfo info) {
        return new ChatMessageFunc(owner, chatId, chatType, info);
    }

    @Override
    public Object call(Object message) {
        return owner.resolveChatBeforeSend(chatId, chatType, info, (DBImMessageInfo) message);
    }
}
