/*
 * Holds one page of MdtApplyInformation entries with the paging counters currPage, currSize,
 * totalNum and totalPage, all read from JSON under their own names. The fields are
 * package-private, so classes in this package can reach them without the getters.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MdtApplyListInfo {

    @Expose
    int currPage;

    @Expose
    int currSize;

    /**
     * dataList stays null when the key is missing, so an absent list differs from an empty page.
     */
    @Expose
    List<MdtApplyInformation> dataList;

    @Expose
    int totalNum;

    @Expose
    int totalPage;

    public int getCurrPage() {
        return currPage;
    }

    public int getCurrSize() {
        return currSize;
    }

    public List<MdtApplyInformation> getDataList() {
        return dataList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setCurrSize(int currSize) {
        this.currSize = currSize;
    }

    public void setDataList(List<MdtApplyInformation> dataList) {
        this.dataList = dataList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
