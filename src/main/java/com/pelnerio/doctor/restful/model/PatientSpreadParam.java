/*
 * Request fields for a patient distribution query: which statistic types to return, the user id
 * and the user role. Each field is exposed to Gson under its own name.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * Description: 患者分布参数
 */
public class PatientSpreadParam {

    /**
     * The array is sent as a JSON array of strings, and it is null until setStatisticType is
     * called.
     */
    @Expose
    private String[] statisticType;

    /**
     * Stays 0 until setUserId is called.
     */
    @Expose
    private long userId;

    @Expose
    private UserRole userRole;

    public String[] getStatisticType() {
        return statisticType;
    }

    public long getUserId() {
        return userId;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    /**
     * 设置统计类型
     *
     * @param statisticType 统计类型
     */
    public void setStatisticType(String[] statisticType) {
        this.statisticType = statisticType;
    }

    /**
     * 设置用户id
     *
     * @param userId 用户id
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * 设置用户角色
     *
     * @param userRole 用户角色
     */
    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

}
