/*
 * Carries one long target id, stored at construction and returned unchanged.
 */
package com.pelnerio.doctor.event;

/**
 * 单聊信息相关事件
 */
public class DBImPatientMessageInfoEvent {
    private long targetId;

    public DBImPatientMessageInfoEvent(long targetId) {
        this.targetId = targetId;
    }

    public long getTargetId() {
        return targetId;
    }
}
