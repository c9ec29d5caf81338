package com.pelnerio.doctor.model;

/**
 * One local photo album: the name of the folder holding the images, how many images it holds and
 * the path of the image shown as its thumbnail (the first one found).
 */
public class LocalAlbumBean {

    private String name;

    private int count;

    private String thumbnail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
