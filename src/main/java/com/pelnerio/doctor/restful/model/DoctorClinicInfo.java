/*
 * A doctor's clinic information from the server: an update time, introduction text and a list of
 * schedule entries. Gson fills all three from keys that match the field names.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

public class DoctorClinicInfo {
    @Expose
    private Date updateTime;
    @Expose
    private String introduction;
    /**
     * This is null when the response omits dataList; the getter returns this same list, not a
     * copy.
     */
    @Expose
    private List<DoctorClinicScheduleInfo> dataList;

    public List<DoctorClinicScheduleInfo> getDataList() {
        return dataList;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setDataList(List<DoctorClinicScheduleInfo> dataList) {
        this.dataList = dataList;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
