/*
 * Wraps one page of a paged JSON list: the total item count, the page count, the current page
 * number (read from currPage) and that page's items typed as T.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageResult<T> {

    @Expose
    private long totalNum;
    @Expose
    private int totalPage;
    @Expose
    @SerializedName("currPage")
    private int currentPage;

    /**
     * Gson can build T elements only when given the full parameterized PageResult type; with the
     * raw class the elements come back as generic maps rather than T instances.
     */
    @Expose
    private List<T> dataList;


    public long getTotalNum() {
        return totalNum;
    }


    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }


    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(final int totalPage) {
        this.totalPage = totalPage;

    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;

    }

    @Override
    public String toString() {
        return "PageResult{" +
                "totalNum=" + totalNum +
                ", totalPage=" + totalPage +
                ", currentPage=" + currentPage +
                ", dataList=" + dataList +
                '}';
    }
}
