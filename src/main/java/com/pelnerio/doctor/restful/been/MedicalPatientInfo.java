/*
 * Patient type that adds no fields to PatientSimpleInfo and reuses its Parcel constructor, so the
 * byte layout is the same. Its own CREATOR rebuilds instances as MedicalPatientInfo, keeping the
 * subclass through a parcel round trip.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 患者信息
 */
public class MedicalPatientInfo extends PatientSimpleInfo {

    public MedicalPatientInfo() {
    }

    protected MedicalPatientInfo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PatientSimpleInfo> CREATOR = new Parcelable.Creator<PatientSimpleInfo>() {
        @Override
        public PatientSimpleInfo createFromParcel(Parcel in) {
            return new MedicalPatientInfo(in);
        }

        @Override
        public PatientSimpleInfo[] newArray(int size) {
            return new MedicalPatientInfo[size];
        }
    };
}
