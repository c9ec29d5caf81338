/*
 * Holds an audio clip's duration and URL, which Gson reads from and writes to JSON.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImAudioInfo implements ImContent,UploadFileInfo {
    /**
     * The JSON key is "audiotime", not "duration".
     */
    @Expose
    @SerializedName("audiotime")
    private long duration;
    @Expose
    private String url;
    public long getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void setDataUrl(String url) {
        this.url = url;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
