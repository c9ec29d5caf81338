/*
 * Request body filled through setters and written to JSON by Gson; only the three @Expose fields
 * are sent.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * Adds a patient to the doctor by mobile number (the name is optional).
 */
public class AddPatientByMobileParam {

    @Expose
    private long doctorId;

    @Expose
    private String mobile;

    /**
     * When this is null, Gson as set up in GsonCreator leaves the key out of the JSON.
     */
    @Expose
    private String trueName;

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }
}
