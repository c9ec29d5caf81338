/*
 * Carries nine counts received from the server, split by sex (male, female, unknown) and into age
 * buckets, and lets them be passed between Android components as a Parcelable. Gson fills the
 * fields on decode. The Parcel constructor and writeToParcel copy the same nine ints in the same
 * order, and that order is the only contract between them.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class GenderWithAgeInfo implements Parcelable
{
    /**
     * The fields are package-private, so code in this package can read or set them directly as
     * well as through the accessors.
     */
    @Expose
    int male;
    @Expose
    int female;
    @Expose
    int unknownSex;

    @Expose
    int age20;
    @Expose
    int age40;
    @Expose
    int age60;
    @Expose
    int age80;
    @Expose
    int ageMore;
    @Expose
    int unknownAge;

    /**
     * Reads the ints in exactly the order writeToParcel writes them: male, female, unknownSex,
     * then the six age counts. Inserting or reordering a field on one side without the other
     * shifts every later value.
     */
    protected GenderWithAgeInfo(Parcel in)
    {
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

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<GenderWithAgeInfo> CREATOR = new Creator<GenderWithAgeInfo>()
    {
        @Override
        public GenderWithAgeInfo createFromParcel(Parcel in)
        {
            return new GenderWithAgeInfo(in);
        }

        @Override
        public GenderWithAgeInfo[] newArray(int size)
        {
            return new GenderWithAgeInfo[size];
        }
    };

    public int getAge20()
    {
        return age20;
    }

    public int getAge40()
    {
        return age40;
    }

    public int getAge60()
    {
        return age60;
    }

    public int getAge80()
    {
        return age80;
    }

    public int getAgeMore()
    {
        return ageMore;
    }

    public int getFemale()
    {
        return female;
    }

    public int getMale()
    {
        return male;
    }

    public int getUnknownAge()
    {
        return unknownAge;
    }

    public int getUnknownSex()
    {
        return unknownSex;
    }

    public void setAge20(int age20)
    {
        this.age20 = age20;
    }

    public void setAge40(int age40)
    {
        this.age40 = age40;
    }

    public void setAge60(int age60)
    {
        this.age60 = age60;
    }

    public void setAge80(int age80)
    {
        this.age80 = age80;
    }

    public void setAgeMore(int ageMore)
    {
        this.ageMore = ageMore;
    }

    public void setFemale(int female)
    {
        this.female = female;
    }

    public void setMale(int male)
    {
        this.male = male;
    }

    public void setUnknownAge(int unknownAge)
    {
        this.unknownAge = unknownAge;
    }

    public void setUnknownSex(int unknownSex)
    {
        this.unknownSex = unknownSex;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The flags argument is not consulted, and each count is written as a plain int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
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

}
