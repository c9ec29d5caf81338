/*
 * Subclass of PatientSimpleInfo that adds no fields, so all its state comes from the parent.
 * Parcelling relies on the parent's Parcel constructor.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

public class NewReportPatientInfo extends PatientSimpleInfo
{
    public NewReportPatientInfo()
    {
        super();
    }

    protected NewReportPatientInfo(Parcel in)
    {
        super(in);
    }

    /**
     * The creator is typed for the parent class but always builds this subclass. newArray returns
     * a NewReportPatientInfo array, which Java array covariance lets stand as PatientSimpleInfo[].
     */
    public static final Parcelable.Creator<PatientSimpleInfo> CREATOR = new Parcelable.Creator<PatientSimpleInfo>()
    {

        @Override
        public PatientSimpleInfo createFromParcel(Parcel parcel)
        {
            return new NewReportPatientInfo(parcel);
        }

        @Override
        public PatientSimpleInfo[] newArray(int i)
        {
            return new NewReportPatientInfo[i];
        }
    };
}
