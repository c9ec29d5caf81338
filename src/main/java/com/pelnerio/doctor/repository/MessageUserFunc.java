/*
 * Applies each UserInfo it receives to the single message captured at creation, through
 * ImChatRepository.fillSenderInfo, and returns that method's result.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.restful.model.UserInfo;

final class MessageUserFunc implements rx.functions.Func1 {

    private final DBImMessageInfo message;

    private MessageUserFunc(DBImMessageInfo message) {
        this.message = message;
    }

    public static rx.functions.Func1 of(DBImMessageInfo message) {
        return new MessageUserFunc(message);
    }

    @Override
    public Object call(Object userInfo) {
        // An argument that is not a UserInfo throws ClassCastException here.
        return ImChatRepository.fillSenderInfo(message, (UserInfo) userInfo);
    }
}
