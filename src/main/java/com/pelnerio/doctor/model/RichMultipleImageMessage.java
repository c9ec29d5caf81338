package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;

/**
 * Body of a rich message of type "pictext": a description over a grid of pictures.
 */
public class RichMultipleImageMessage implements RichBody {
    @Expose
    private String[] picUrls;
    @Expose
    private String description;

    public String[] getPicUrls() {
        return picUrls;
    }

    public String getDescription() {
        return description;
    }
}
