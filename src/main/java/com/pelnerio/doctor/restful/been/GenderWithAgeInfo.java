/*
 * Holds nine patient counts, as Gson reads them and as Android passes them between components as a
 * Parcelable. Three counts split patients by gender, including an unknown one. Six count age
 * groups named age20, age40, age60, age80 and ageMore, plus an unknown age.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class GenderWithAgeInfo implements Parcelable {

	/**
	 * The fields have package access, so other classes in this package can read or set them
	 * without the accessors.
	 */
	@Expose int male;
	@Expose int female;
	@Expose int unknownSex;
	@Expose int age20;
	@Expose int age40;
	@Expose int age60;
	@Expose int age80;
	@Expose int ageMore;
	@Expose int unknownAge;

	/**
	 * Reads the nine ints in the order writeToParcel writes them. A Parcel carries no names, so
	 * swapping any two on one side would silently swap those counts.
	 */
	protected GenderWithAgeInfo(Parcel in) {
		male = in.readInt();
		female = in.readInt();
		unknownSex = in.readInt();
		age20 = in.readInt();
		age40 = in.readInt();
		age60 = in.readInt();
		age80 = in.readInt();
		ageMore = in.readInt();
		unknownAge = in.readInt();
	}

	public int getMale() {
		return male;
	}

	public void setMale(int male) {
		this.male = male;
	}

	public int getFemale() {
		return female;
	}

	public void setFemale(int female) {
		this.female = female;
	}

	public int getUnknownSex() {
		return unknownSex;
	}

	public void setUnknownSex(int unknownSex) {
		this.unknownSex = unknownSex;
	}

	public int getAge20() {
		return age20;
	}

	public void setAge20(int age20) {
		this.age20 = age20;
	}

	public int getAge40() {
		return age40;
	}

	public void setAge40(int age40) {
		this.age40 = age40;
	}

	public int getAge60() {
		return age60;
	}

	public void setAge60(int age60) {
		this.age60 = age60;
	}

	public int getAge80() {
		return age80;
	}

	public void setAge80(int age80) {
		this.age80 = age80;
	}

	public int getAgeMore() {
		return ageMore;
	}

	public void setAgeMore(int ageMore) {
		this.ageMore = ageMore;
	}

	public int getUnknownAge() {
		return unknownAge;
	}

	public void setUnknownAge(int unknownAge) {
		this.unknownAge = unknownAge;
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(male);
		dest.writeInt(female);
		dest.writeInt(unknownSex);
		dest.writeInt(age20);
		dest.writeInt(age40);
		dest.writeInt(age60);
		dest.writeInt(age80);
		dest.writeInt(ageMore);
		dest.writeInt(unknownAge);
	}

	/**
	 * Android finds this static field by name to rebuild instances; newArray serves when arrays
	 * are unparcelled.
	 */
	public static final Creator<GenderWithAgeInfo> CREATOR = new Creator<GenderWithAgeInfo>() {
		@Override public GenderWithAgeInfo createFromParcel(Parcel in) {
			return new GenderWithAgeInfo(in);
		}

		@Override public GenderWithAgeInfo[] newArray(int size) {
			return new GenderWithAgeInfo[size];
		}
	};
}
