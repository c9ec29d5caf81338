package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * The answer to a voice upload: the URL the file is served from.
 */
public class UploadAudioResult implements UploadFileResult {

    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getReturnUrl() {
        return url;
    }
}
