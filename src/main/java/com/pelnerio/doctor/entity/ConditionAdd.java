/*
 * Holds a named entry with an Integer level and a text form of that level. It can travel through a
 * Parcel, and ConditionAddCreator rebuilds it.
 */
package com.pelnerio.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 病情录入
 * 
 */
public class ConditionAdd implements Parcelable {

	private String name;
	private Integer level;
	private String levelStr;

	public static final Parcelable.Creator<ConditionAdd> CREATOR = new ConditionAddCreator();

	public ConditionAdd() {
	}

	ConditionAdd(Parcel in) {
		name = in.readString();
		// readInt is autoboxed into the Integer field, so level is never null after unparceling.
		level = in.readInt();
		levelStr = in.readString();
	}

	public int describeContents() {
		return 0;
	}

	public Integer getLevel() {
		return level;
	}

	public String getLevelStr() {
		return levelStr;
	}

	public String getName() {
		return name;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setLevelStr(String levelStr) {
		this.levelStr = levelStr;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(name);
		// A Parcel int cannot be null, so a null level is written as 0. After a round trip, an
		// entry whose level was null comes back with level 0.
		out.writeInt(level != null ? level : 0);
		out.writeString(levelStr);
	}

}
