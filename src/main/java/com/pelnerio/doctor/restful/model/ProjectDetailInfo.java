/*
 * Extends ProjectSimpleInfo with the project's start and end times and a list of doctor names.
 * Gson fills these from the JSON keys projectBeginTime, projectEndTime and doctorsList through the
 * @SerializedName mappings. The getters return the stored Date and List objects themselves, not
 * copies.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ProjectDetailInfo
  extends ProjectSimpleInfo
{
  @Expose
  @SerializedName("projectBeginTime")
  private Date beginTime;
  @Expose
  @SerializedName("doctorsList")
  private List<String> doctorNames;
  @Expose
  @SerializedName("projectEndTime")
  private Date endTime;
  
  public ProjectDetailInfo() {}
  
  public Date getBeginTime()
  {
    return this.beginTime;
  }
  
  public List<String> getDoctorNames()
  {
    return this.doctorNames;
  }
  
  public Date getEndTime()
  {
    return this.endTime;
  }
  
  public void setBeginTime(Date beginTime)
  {
    this.beginTime = beginTime;
  }
  
  public void setDoctorNames(List<String> doctorNames)
  {
    this.doctorNames = doctorNames;
  }
  
  public void setEndTime(Date endTime)
  {
    this.endTime = endTime;
  }
}
