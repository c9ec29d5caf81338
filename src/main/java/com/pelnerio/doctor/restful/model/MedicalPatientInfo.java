/*
 * Reuses PatientSimpleInfo's fields and parcel format unchanged, adding only a CREATOR that
 * rebuilds this subclass.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;

public class MedicalPatientInfo extends PatientSimpleInfo {

    public MedicalPatientInfo() {
    }

    protected MedicalPatientInfo(Parcel in) {
        super(in);
    }

    public static final Creator<PatientSimpleInfo> CREATOR = new Creator<PatientSimpleInfo>() {
        @Override
        public PatientSimpleInfo createFromParcel(Parcel source) {
            // Delegates to the parent's parcel constructor, so the fields read are exactly those
            // PatientSimpleInfo reads.
            return new MedicalPatientInfo(source);
        }

        @Override
        public PatientSimpleInfo[] newArray(int size) {
            return new MedicalPatientInfo[size];
        }
    };

}
