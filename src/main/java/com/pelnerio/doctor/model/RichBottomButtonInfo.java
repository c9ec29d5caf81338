package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;

/**
 * The link line at the bottom of a rich button card: its HTML text and the url it opens.
 */
public class RichBottomButtonInfo {
    @Expose
    private String text;
    @Expose
    private String url;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
