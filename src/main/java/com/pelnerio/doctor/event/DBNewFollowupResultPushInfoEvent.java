/*
 * Carries one long patient id, which is fixed at construction and returned unchanged by its
 * getter.
 */
package com.pelnerio.doctor.event;

/**
 * 服务消息（复查和建档）添加事件
 */
public class DBNewFollowupResultPushInfoEvent {
    private long patientId;

    public DBNewFollowupResultPushInfoEvent(long patientId) {
        this.patientId = patientId;
    }

    public long getPatientId() {
        return patientId;
    }
}
