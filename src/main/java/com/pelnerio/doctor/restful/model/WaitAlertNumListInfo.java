/*
 * One page of items waiting for review, as Gson maps it from JSON, with paging counters alongside
 * the list. It has no logic beyond getters and setters.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 待隐患复核 分页信息
 */
public class WaitAlertNumListInfo {
    /**
     * 当前页码
     */
    @Expose
    int currPage;

    /**
     * 分页显示条数
     */
    @Expose
    int currSize;

    /**
     * 待复核列表
     */
    @Expose
    List<TReviewAlertDetailInfo> dataList;

    /**
     * 总隐患复核记录
     */
    @Expose
    int totalNum;

    /**
     * 总页数
     */
    @Expose
    int totalPage;

    public int getCurrPage() {
        return currPage;
    }

    public int getCurrSize() {
        return currSize;
    }

    /**
     * Returns the list exactly as Gson built it. It is null when the JSON has no dataList, and any
     * edits to it change this page object.
     */
    public List<TReviewAlertDetailInfo> getDataList() {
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

    public void setDataList(List<TReviewAlertDetailInfo> dataList) {
        this.dataList = dataList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
