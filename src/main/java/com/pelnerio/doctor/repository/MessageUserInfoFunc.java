package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.restful.model.UserInfo;

/**
 * Works like MessageUserFunc but calls chooseFillSenderProfile. Each UserInfo is applied to the one
 * message captured at creation.
 */
final class MessageUserInfoFunc implements rx.functions.Func1 {

    private final DBImMessageInfo message;

    private MessageUserInfoFunc(DBImMessageInfo message) {
        this.message = message;
    }

    public static rx.functions.Func1 of(DBImMessageInfo message) {
        return new MessageUserInfoFunc(message);
    }

    @Override
    public Object call(Object userInfo) {
        return ImChatRepository.chooseFillSenderProfile(message, (UserInfo) userInfo);
    }
}
