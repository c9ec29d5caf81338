/*
 * Receives a server reply holding a list of OperateInfo entries and the interval the server gives
 * for the next request.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOperateInfoListResult
{
    /**
     * Gson reads the JSON key updateInterval into this field and bannerList into operateInfoList.
     * If a key is absent, the int stays 0 and the list stays null.
     */
    @Expose
    @SerializedName("updateInterval")
    private int nextRequestTime;

    @Expose
    @SerializedName("bannerList")
    private List<OperateInfo> operateInfoList;

    public int getNextRequestTime()
    {
        return nextRequestTime;
    }

    public List<OperateInfo> getOperateInfoList()
    {
        return operateInfoList;
    }

    public void setNextRequestTime(int nextRequestTime)
    {
        this.nextRequestTime = nextRequestTime;
    }

    public void setOperateInfoList(List<OperateInfo> operateInfoList)
    {
        this.operateInfoList = operateInfoList;
    }
}
