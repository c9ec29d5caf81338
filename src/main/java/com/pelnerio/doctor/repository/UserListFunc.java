package com.pelnerio.doctor.repository;

import java.util.List;

/**
 * Saves each received list through saveChatList under the userId fixed at creation. The raw List
 * is not checked for element type.
 */
final class UserListFunc implements f.c.e_2 {

    private final ImChatRepository owner;
    private final long userId;

    private UserListFunc(ImChatRepository owner, long userId) {
        this.owner = owner;
        this.userId = userId;
    }

    public static f.c.e_2 of(ImChatRepository owner, long userId) {
        return new UserListFunc(owner, userId);
    }

    @Override
    public Object call(Object throwable) {
        return owner.saveChatList(userId, (List) throwable);
    }
}
