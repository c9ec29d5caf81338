/*
 * Gson-serialized pair of ids, audienceId and speakerId; both are primitive longs that stay 0
 * until set.
 */
package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;

public class IMBusinessChatReplayParam {
    @Expose
    private long audienceId;
    @Expose
    private long speakerId;

    public long getAudienceId() {
        return this.audienceId;
    }

    public long getSpeakerId() {
        return this.speakerId;
    }

    public void setAudienceId(long audienceId) {
        this.audienceId = audienceId;
    }

    public void setSpeakerId(long speakerId) {
        this.speakerId = speakerId;
    }
}
