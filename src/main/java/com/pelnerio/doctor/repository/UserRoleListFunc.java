/*
 * Passes each message list it receives to owner.saveMessageList, together with the userId and
 * UserRole captured at creation, and returns the result.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.UserRole;

import java.util.List;

final class UserRoleListFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;
    private final long userId;
    /**
     * The role is stored by reference. A null role is not rejected here and reaches
     * saveMessageList as null.
     */
    private final UserRole role;

    private UserRoleListFunc(ImChatRepository owner, long userId, UserRole role) {
        this.owner = owner;
        this.userId = userId;
        this.role = role;
    }

    public static rx.functions.Func1 of(ImChatRepository owner, long userId, UserRole role) {
        return new UserRoleListFunc(owner, userId, role);
    }

    @Override
    public Object call(Object messages) {
        return owner.saveMessageList(userId, role, (List) messages);
    }
}
