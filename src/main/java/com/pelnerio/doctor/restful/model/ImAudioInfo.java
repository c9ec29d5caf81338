package com.pelnerio.doctor.restful.model;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

public class ImAudioInfo implements ImContent,UploadFileInfo {
    @a_2
    @c_2(a ="audiotime")
    private long duration;
    @a_2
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
