package com.pelnerio.doctor.push.bean;

import com.google.gson.annotations.Expose;

/**
 * Payload of an alert push (type 6): the event key chooses the dialog AlertEventHelper shows, and
 * the patient fields feed its buttons.
 */
public class AlertEventPushInfo {
    @Expose
    private String eventKey;
    @Expose
    private long userId;
    @Expose
    private String patientName;
    @Expose
    private String patientMobile;
    @Expose
    private String patientHeaderUrl;

    public String getEventKey() {
        return eventKey;
    }

    public long getUserId() {
        return userId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public String getPatientHeaderUrl() {
        return patientHeaderUrl;
    }
}
