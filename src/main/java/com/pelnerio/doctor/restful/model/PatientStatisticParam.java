package com.pelnerio.doctor.restful.model;

import com.google.gson.a.a_2;

import java.util.List;

public class PatientStatisticParam {

    @a_2
    private long userId;

    /**
     * Stays null unless set.
     */
    @a_2
    private List<String> statisticType;

    /**
     * Defaults to 2 when not set. It is an int here, not a UserRole as in the other params.
     */
    @a_2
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
