/*
 * Passes each chat list it receives, together with the userId fixed at creation, to
 * owner.saveChatList and returns what that method returns.
 */
package com.pelnerio.doctor.repository;

import java.util.List;

final class UserListFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;
    private final long userId;

    private UserListFunc(ImChatRepository owner, long userId) {
        this.owner = owner;
        this.userId = userId;
    }

    public static rx.functions.Func1 of(ImChatRepository owner, long userId) {
        return new UserListFunc(owner, userId);
    }

    @Override
    public Object call(Object chats) {
        // The cast is to a raw List, so the element types are not checked here.
        return owner.saveChatList(userId, (List) chats);
    }
}
