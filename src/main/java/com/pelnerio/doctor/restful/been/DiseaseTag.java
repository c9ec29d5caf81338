/*
 * Disease tag with an id and a name, mapped from the JSON keys "tagId" and "tagName". It can be
 * passed between Android components as a Parcelable and copied with clone. Identity rests on the
 * id alone, because equals and hashCode ignore the name.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiseaseTag implements Cloneable, Parcelable {
    @Expose
    @SerializedName("tagId")
    private long id;

    @Expose
    @SerializedName("tagName")
    private String name;

    /**
     * A shallow copy is enough here, since the fields are a long and an immutable String.
     */
    @Override
    public DiseaseTag clone() {
        DiseaseTag tag = null;
        try {
            tag = (DiseaseTag) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return tag;
    }

    /**
     * Reads in the order writeToParcel writes: the id, then the name.
     */
    protected DiseaseTag(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public static final Creator<DiseaseTag> CREATOR = new Creator<DiseaseTag>() {
        @Override
        public DiseaseTag createFromParcel(Parcel in) {
            return new DiseaseTag(in);
        }

        @Override
        public DiseaseTag[] newArray(int size) {
            return new DiseaseTag[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "DiseaseTag{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiseaseTag that = (DiseaseTag) o;

        // Two tags with the same id but different names are equal.
        return id == that.id;

    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
