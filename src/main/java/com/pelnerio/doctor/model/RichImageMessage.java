package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;

/**
 * Body of a rich message of type "richtext": a card with one picture that opens linkUrl.
 */
public class RichImageMessage implements RichBody {
    @Expose
    private String title;
    @Expose
    private String picUrl;
    @Expose
    private String linkUrl;
    @Expose
    private String description;
    @Expose
    private String bottomText;

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getBottomText() {
        return bottomText;
    }
}
