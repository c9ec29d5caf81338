package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * Content of an image message: the picture's size and, once uploaded, its url. DBImMessageInfo
 * reads "url" back from this JSON to show the picture.
 */
public class ImImageInfo implements ImContent, UploadFileInfo {
    @Expose
    private int width;
    @Expose
    private int height;
    @Expose
    private String url;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void setDataUrl(String url) {
        this.url = url;
    }
}
