package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;

/**
 * One treatment way (therapy plan) of the fixed list read from the TherapyPlan.json asset: the
 * code sent to the server and the name shown.
 */
public class TherapyPlanInfo {

    @Expose
    private int code;

    @Expose
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
