/*
 * Describes one income or expense entry read from JSON, with item and income renamed onto content
 * and incomeOrExpenses, plus a local isNew marker.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ParticularsInfo {

    @Expose
    private String recId;


    @Expose
    private Date createTime;

    @Expose
    @SerializedName("item")
    private String content;

    /**
     * One float amount covers both income and expenses; nothing in this class checks or interprets
     * its sign.
     */
    @Expose
    @SerializedName("income")
    private float incomeOrExpenses;

    private boolean isNew = false;

    public ParticularsInfo() {
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getIncomeOrExpenses() {
        return incomeOrExpenses;
    }

    public void setIncomeOrExpenses(float incomeOrExpenses) {
        this.incomeOrExpenses = incomeOrExpenses;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    @Override
    public String toString() {
        // recId and isNew are left out of this text.
        return "ParticularsInfo{" +
                "createTime=" + createTime +
                ", content='" + content + '\'' +
                ", incomeOrExpenses=" + incomeOrExpenses +
                '}';
    }
}
