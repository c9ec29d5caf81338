/*
 * A disease tag that Gson reads from the keys tagId and tagName and that can be cloned or
 * parcelled.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiseaseTag implements Parcelable, Cloneable {

	@Expose
	@SerializedName("tagId")
	private long id;
	@Expose
	@SerializedName("tagName")
	private String name;

	/**
	 * Makes a shallow copy via Object.clone. Because the class is Cloneable the catch should not
	 * run, but it would return null if it did.
	 */
	public DiseaseTag clone(){
		DiseaseTag diseaseTag = null;
		try {
			diseaseTag =  (DiseaseTag) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return diseaseTag;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "DiseaseTag{" + "id=" + id + ", name='" + name + '\'' + '}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DiseaseTag that = (DiseaseTag) o;

		// Only id decides equality, so tags with the same id but different names count as equal.
		return id == that.id;

	}

	@Override
	public int hashCode() {
		// XORs the high and low 32 bits of id, which keeps it consistent with equals; for example,
		// id 0x100000002 gives 1 ^ 2 = 3.
		return (int) (id ^ (id >>> 32));
	}

	/**
	 * Reads id then name, the order writeToParcel uses.
	 */
	protected DiseaseTag(Parcel in) {
		id = in.readLong();
		name = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(name);
	}

	@Override
	public int describeContents() {
		return 0;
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
}
