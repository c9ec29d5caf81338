/*
 * A plain Gson data holder for one entry of a user's role list, with getters and setters and no
 * logic. Its fields are package-private and marked @Expose, so Gson reads and writes them directly
 * by reflection.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * 用户角色列表实体类
 */
public class UserRoleInfo {
    /**
     * 主键ID
     */
    @Expose
    int id;
    /**
     * 备注
     */
    @Expose
    String remark;
    /**
     * 角色名称
     */
    @Expose
    String roleName;
    /**
     * 角色类型
     */
    @Expose
    int roleType;
    /**
     * 用户id
     */
    @Expose
    long userId;
    /**
     * 角色ID
     */
    @Expose
    int userRole;

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleType() {
        return roleType;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Unlike UserProfile's userRole, this is a raw int. To match it against a UserRole, compare
     * with that constant's code(), for example 2 for Doctor.
     */
    public int getUserRole() {
        return userRole;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
