/*
 * Holds one pathology diagnosis code entry that Gson reads from JSON, DBFlow stores through
 * BaseModel, and Android passes between components as a Parcelable.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class MetaInfoICD03 extends BaseModel implements Parcelable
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

  @com.google.gson.annotations.Expose
  private Date createTime;
  private String firstSpell;

  /**
   * In JSON the code arrives as pathologyDiagnosisCode, while the database column uses the field
   * name code.
   */
  @SerializedName("pathologyDiagnosisCode")
  @com.google.gson.annotations.Expose
  private String code;

  @SerializedName("pathologyDiagnosisName")
  @com.google.gson.annotations.Expose
  private String name;

  public MetaInfoICD03()
  {
  }

  protected MetaInfoICD03(Parcel parcel)
  {
    // Fields are read in the exact order writeToParcel writes them: code, name, firstSpell, then
    // createTime. Changing one order without the other shifts every value.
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
    // Returns the name alone, so it is null when no name has been set.
    return this.name;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.code);
    parcel.writeString(this.name);
    parcel.writeString(this.firstSpell);
    ParcelUtils.writeDate(parcel, this.createTime);
  }
}
