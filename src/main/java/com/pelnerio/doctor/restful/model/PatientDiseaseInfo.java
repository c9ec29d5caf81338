/*
 * A code-and-name bean that Gson fills from JSON and that Android can also pass inside an Intent
 * or Bundle, written by writeToParcel and rebuilt through CREATOR and the Parcel constructor.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * A disease type the doctor's patients have (code and name), offered as a filter tag. Passed
 * between screens as a Parcelable.
 */
public class PatientDiseaseInfo implements Parcelable {

    @Expose
    private int code;

    @Expose
    private String name;

    public PatientDiseaseInfo() {
    }

    /**
     * Reads code, then name, in the order writeToParcel writes them; changing the order on one
     * side only would mix up the fields.
     */
    protected PatientDiseaseInfo(Parcel in) {
        code = in.readInt();
        name = in.readString();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(name);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, and without
     * it reading fails at run time.
     */
    public static final Creator<PatientDiseaseInfo> CREATOR = new Creator<PatientDiseaseInfo>() {
        @Override
        public PatientDiseaseInfo createFromParcel(Parcel in) {
            return new PatientDiseaseInfo(in);
        }

        @Override
        public PatientDiseaseInfo[] newArray(int size) {
            return new PatientDiseaseInfo[size];
        }
    };
}
