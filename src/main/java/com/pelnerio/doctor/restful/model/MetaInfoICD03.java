package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.a.c_2;
import com.raizlabs.android.dbflow.e.b_2;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

/**
 * Entry stored in the `MetaInfoICD03` table, keyed by code, and also passed through Parcels.
 */
public class MetaInfoICD03 extends b_2 implements Parcelable
{
  public static final Parcelable.Creator<MetaInfoICD03> CREATOR = new Parcelable.Creator<MetaInfoICD03>()
  {
    @Override
    public MetaInfoICD03 createFromParcel(Parcel parcel)
    {
      return new MetaInfoICD03(parcel);
    }

    @Override
    public MetaInfoICD03[] newArray(int size)
    {
      return new MetaInfoICD03[size];
    }
  };

  @com.google.gson.a.a_2
  private Date createTime;
  /**
   * The only field without the annotations that the other fields carry.
   */
  private String firstSpell;

  @c_2(a="pathologyDiagnosisCode")
  @com.google.gson.a.a_2
  private String code;

  @c_2(a="pathologyDiagnosisName")
  @com.google.gson.a.a_2
  private String name;

  public MetaInfoICD03()
  {
  }

  /**
   * Reads in the order writeToParcel writes: code, name, firstSpell, createTime. Changing either
   * side alone shifts every later field.
   */
  protected MetaInfoICD03(Parcel parcel)
  {
    this.code = parcel.readString();
    this.name = parcel.readString();
    this.firstSpell = parcel.readString();
    this.createTime = ParcelUtils.readDate(parcel);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public String getCode()
  {
    return this.code;
  }

  public Date getCreateTime()
  {
    return this.createTime;
  }

  public String getFirstSpell()
  {
    return this.firstSpell;
  }

  public String getName()
  {
    return this.name;
  }

  public void setCode(String code)
  {
    this.code = code;
  }

  public void setCreateTime(Date createTime)
  {
    this.createTime = createTime;
  }

  public void setFirstSpell(String firstSpell)
  {
    this.firstSpell = firstSpell;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  @Override
  public String toString()
  {
    // Returns name as it is, so a model with no name gives null.
    return this.name;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Order must match the Parcel constructor. It differs from the table's column order, where
    // firstSpell comes last.
    parcel.writeString(this.code);
    parcel.writeString(this.name);
    parcel.writeString(this.firstSpell);
    ParcelUtils.writeDate(parcel, this.createTime);
  }
}
