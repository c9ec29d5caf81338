/*
 * Lists where a patient came from, each with a numeric code and a readable description that
 * toString returns. getDefault gives UnKnow, the same value PatientSimpleInfo starts with.
 */
package com.pelnerio.doctor.restful.model;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

public enum PatientSource implements GsonEnum<PatientSource> {
    UnKnow(0,"来自未知"),
    ScanQR(1,"来自二维码扫描"),
    Weixin(2,"来自微信关注"),
    Sync(3,"来自院内系统"),
    Mobile(4,"来自手动添加"),
    /**
     * Codes jump from 4 to 7, so MDT's code of 7 differs from its ordinal of 5.
     */
    MDT(7,"来自MDT患者");


    private int code;
    private String description;
    PatientSource(int code,String description){
        this.code = code;
        this.description = description;
    }

    @Override
    public int code() {
        return code;
    }


    @Override
    public PatientSource getDefault() {
        return UnKnow;
    }

    @Override
    public String toString() {
        return description;
    }
}
