/*
 * Carries the content a share handler sends: title, text, target URL and an image resource id for
 * the thumbnail. It also holds an image URL that only its setter and toString touch.
 */
package com.pelnerio.share.library;

public class ShareEntity {
    private String title;
    private String text;
    private String imageUrl;
    private String url;
    /**
     * Stays 0 until setResId is called; the Weibo and WeChat handlers decode it into the thumbnail
     * bitmap.
     */
    private int resId;

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Every handler's log line uses this method; resId is not included.
     */
    @Override
    public String toString() {
        return "ShareEntity{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
