/*
 * Request body for creating a group chat: a business id, a chat type, the requesting user's id and
 * role, and the members to add. Each member is a nested Member carrying an id and a role, and the
 * member array is sent under the JSON key members.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 创建群聊
 */
public class CreateImChatParam {

    @Expose
    private int businessId;
    @Expose
    private int chatType;
    @Expose
    @SerializedName(value = "members")
    private Member[] memberArray;
    @Expose
    private long userId;
    @Expose
    private UserRole userRole;

    public int getBusinessId() {
        return businessId;
    }

    public int getChatType() {
        return chatType;
    }

    public Member[] getMemberArray() {
        return memberArray;
    }

    public long getUserId() {
        return userId;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * Varargs: called with separate members it stores a new array of them, and called with an
     * existing array it keeps that same array. Called with no arguments it stores an empty array.
     */
    public void setMemberArray(Member... memberArray) {
        this.memberArray = memberArray;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    public static class Member {
        @Expose
        private long id;
        @Expose
        private UserRole role;

        public long getId() {
            return id;
        }

        public UserRole getRole() {
            return role;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setRole(UserRole role) {
            this.role = role;
        }
    }

}
