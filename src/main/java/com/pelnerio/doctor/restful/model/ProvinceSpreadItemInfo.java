/*
 * Carries one province's person count for the doctor-side map. Gson parses it from JSON, and it is
 * passed between Android components as a Parcelable. Implementing ProvinceData lets the map code
 * read the province code and person count without knowing this type.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelnerio.doctor.ui.map.ProvinceData;

/**
 * 各省项目人数分布，用于医生端地图展示
 * 
 */
public class ProvinceSpreadItemInfo implements Parcelable,ProvinceData {
	@Expose
	int provinceId;

	@Expose
	String provinceName;

	@Expose
	int number;

	public ProvinceSpreadItemInfo() {
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them: id, name, number. Changing
	 * one order without the other scrambles the values.
	 */
	protected ProvinceSpreadItemInfo(Parcel in) {
		provinceId = in.readInt();
		provinceName = in.readString();
		number = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getNumber() {
		return number;
	}

    /**
     * ProvinceData's person count is the per-province number.
     */
    @Override
    public int getPersonNumber(){
        return getNumber();
    }

    /**
     * ProvinceData's province code is the provinceId.
     */
    @Override
	public int getProvinceCode() {
		return getProvinceId();
	}

	public int getProvinceId() {
		return provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeInt(provinceId);
		parcel.writeString(provinceName);
		parcel.writeInt(number);
	}

	/**
	 * Parcelable requires this to rebuild instances and typed arrays from a Parcel.
	 */
	public static final Parcelable.Creator<ProvinceSpreadItemInfo> CREATOR = new Parcelable.Creator<ProvinceSpreadItemInfo>() {
		public ProvinceSpreadItemInfo createFromParcel(Parcel in) {
			return new ProvinceSpreadItemInfo(in);
		}

		public ProvinceSpreadItemInfo[] newArray(int size) {
			return new ProvinceSpreadItemInfo[size];
		}
	};
}
