/*
 * A parcelable holder for shareable content (text, thumbnail, title, link and image), mapped by
 * Gson annotations from JSON keys that differ from the field names and passed between Android
 * components through a Parcel. The parcel constructor and writeToParcel must handle the fields in
 * the same order, and CREATOR rebuilds instances on the receiving side.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperateInfo implements Parcelable {
    /**
     * Gson reads and writes this under "shareText"; the Java field name can change freely, but
     * changing the annotation value changes the JSON key.
     */
    @Expose
    @SerializedName(value = "shareText")
    private String text;
    @Expose
    @SerializedName(value = "shareThumbnail")
    private String thumbnail;
    @Expose
    @SerializedName(value = "shareTitle")
    private String title;
    @Expose
    @SerializedName(value = "contentLink")
    private String link;
    @Expose
    @SerializedName(value = "imageUrl")
    private String image;

    public OperateInfo() {
    }

    /**
     * Reads in the order image, link, text, thumbnail, title, the exact order writeToParcel
     * writes, not the declaration order; swapping two reads on one side only would put values into
     * the wrong fields.
     */
    protected OperateInfo(Parcel in) {
        image = in.readString();
        link = in.readString();
        text = in.readString();
        thumbnail = in.readString();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(link);
        dest.writeString(text);
        dest.writeString(thumbnail);
        dest.writeString(title);
    }

    public static final Creator<OperateInfo> CREATOR = new Creator<OperateInfo>() {
        @Override
        public OperateInfo createFromParcel(Parcel in) {
            return new OperateInfo(in);
        }

        @Override
        public OperateInfo[] newArray(int size) {
            return new OperateInfo[size];
        }
    };
}
