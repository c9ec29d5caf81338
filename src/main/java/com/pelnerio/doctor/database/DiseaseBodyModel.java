/*
 * Query-result model holding an id and a name, used as a list item whose display text and toString
 * are both the name. It can cross Android component boundaries as a Parcelable. writeToParcel
 * writes the id and then the name, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. equals and hashCode both use id and name, null-safe on the name, so
 * equal objects hash alike.
 */
package com.pelnerio.doctor.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnerio.doctor.model.SimpleItemData;

public class DiseaseBodyModel extends com.raizlabs.android.dbflow.structure.BaseQueryModel implements Parcelable, SimpleItemData {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiseaseBodyModel that = (DiseaseBodyModel) o;

        if (id != that.id) return false;
        // Names compare null-safe: two null names count as equal, while a null and a non-null name
        // do not.
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public String getDisplayString() {
        // Returns null when no name was loaded from the cursor.
        return name;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves; for example id 1
        // gives 1 ^ 0 = 1, then 31 * 1 plus the name's hash.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor, long first and then string, or the
        // fields come back swapped or corrupt.
        parcel.writeLong(id);
        parcel.writeString(name);
    }

    public DiseaseBodyModel() {
    }

    protected DiseaseBodyModel(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
    }

    public static final Creator<DiseaseBodyModel> CREATOR = new Creator<DiseaseBodyModel>() {
        @Override
        public DiseaseBodyModel createFromParcel(Parcel source) {
            return new DiseaseBodyModel(source);
        }

        @Override
        public DiseaseBodyModel[] newArray(int size) {
            return new DiseaseBodyModel[size];
        }
    };
}
