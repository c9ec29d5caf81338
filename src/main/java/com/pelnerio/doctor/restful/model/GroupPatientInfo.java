/*
 * Extends PatientSimpleInfo with group fields (a group number, a group way code, a string and an
 * id) and carries them through a Parcel after the parent's own data. Gson fills the exposed
 * fields.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

public class GroupPatientInfo extends PatientSimpleInfo
{


    @Expose
    private String groupNo;
    @Expose
    private int groupWay_Code;

    public String getGroupNo()
    {
        return groupNo;
    }

    public int getGroupWay_Code()
    {
        return groupWay_Code;
    }

    public String getMy_add_Str()
    {
        return my_add_Str;
    }

    public long getMy_id()
    {
        return my_id;
    }

    public void setGroupNo(String groupNo)
    {
        this.groupNo = groupNo;
    }

    public void setGroupWay_Code(int groupWay_Code)
    {
        this.groupWay_Code = groupWay_Code;
    }

    public void setMy_add_Str(String my_add_Str)
    {
        this.my_add_Str = my_add_Str;
    }

    public void setMy_id(long my_id)
    {
        this.my_id = my_id;
    }

    @Expose
    private String my_add_Str;
    private long my_id;

    public GroupPatientInfo()
    {
    }

    /**
     * super(in) must run first because the parent's data sits at the front of the parcel. The four
     * reads after it follow the order used by writeToParcel.
     */
    protected GroupPatientInfo(Parcel in)
    {
        super(in);
        groupNo = in.readString();
        groupWay_Code = in.readInt();
        my_id = in.readLong();
        my_add_Str = in.readString();

    }


    /**
     * Although typed as Creator<PatientSimpleInfo>, it always builds GroupPatientInfo objects and
     * arrays.
     */
    public static final Creator<PatientSimpleInfo> CREATOR = new Creator<PatientSimpleInfo>()
    {
        @Override
        public PatientSimpleInfo createFromParcel(Parcel in)
        {
            return new GroupPatientInfo(in);
        }

        @Override
        public PatientSimpleInfo[] newArray(int size)
        {
            return new GroupPatientInfo[size];
        }
    };

    /**
     * Writes the parent's fields first, then groupNo, groupWay_Code, my_id and my_add_Str. This
     * order must mirror the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest,flags);
        dest.writeString(groupNo);
        dest.writeInt(groupWay_Code);
        dest.writeLong(my_id);
        dest.writeString(my_add_Str);
    }
}
