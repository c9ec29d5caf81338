/*
 * A PatientSimpleInfo subtype that adds no fields; its parcel constructor hands all reading to the
 * parent.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewReportPatientInfo extends PatientSimpleInfo {
    /**
     * Typed for the parent so it fits where a PatientSimpleInfo creator is expected, yet each
     * object and array it makes is of this subclass.
     */
    public static final Parcelable.Creator<PatientSimpleInfo> CREATOR = new Parcelable.Creator<PatientSimpleInfo>() {
        public PatientSimpleInfo createFromParcel(Parcel source) {
            return new NewReportPatientInfo(source);
        }

        public PatientSimpleInfo[] newArray(int size) {
            return new NewReportPatientInfo[size];
        }
    };

    public NewReportPatientInfo() {
    }

    protected NewReportPatientInfo(Parcel in) {
        super(in);
    }
}
