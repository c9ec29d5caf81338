/*
 * Request fields for a patient statistics query. Unlike PatientSpreadParam, the role is a plain
 * int and the statistic types are a List.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class PatientStatisticParam {

    @Expose
    private long userId;

    @Expose
    private List<String> statisticType;

    /**
     * Starts at 2 and is sent with that value unless setUserRole replaces it.
     */
    @Expose
    private int userRole = 2;

    public List<String> getStatisticType() {
        return statisticType;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setStatisticType(List<String> statisticType) {
        this.statisticType = statisticType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
