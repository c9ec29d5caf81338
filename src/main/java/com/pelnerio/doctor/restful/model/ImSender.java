/*
 * Describes who sent a message: a numeric id, name, rankName, headUrl and a UserRole, each read
 * and written by plain getters and setters. Unset String and role fields stay null and id reads 0;
 * with no toString, printing one gives the default Object form.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class ImSender {

    @Expose
    private String headUrl;

    @Expose
    private long id;

    @Expose
    private String name;

    @Expose
    private String rankName;

    @Expose
    private UserRole role;

    public String getHeadUrl() {
        return this.headUrl;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getRankName() {
        return this.rankName;
    }

    public UserRole getRole() {
        return this.role;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRole(UserRole role) {
        this.role = role;
    }
}
