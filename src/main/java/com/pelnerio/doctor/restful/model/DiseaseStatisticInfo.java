/*
 * Server result for disease distribution statistics: a total patient count plus the per-disease
 * DiseaseSpreadItem rows, filled by Gson.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class DiseaseStatisticInfo {

    //疾病分布总人数
    @Expose
    private int diseaseTotalNum;

    //疾病分布列表
    @Expose
    private List<DiseaseSpreadItem> diseaseDistributionItems;

    /**
     * Returns the list Gson built, not a copy; it is null when the response lacks the key, so
     * check it before iterating.
     */
    public List<DiseaseSpreadItem> getDiseaseDistributionItems() {
        return diseaseDistributionItems;
    }

    public int getDiseaseTotalNum() {
        return diseaseTotalNum;
    }

    public void setDiseaseDistributionItems(List<DiseaseSpreadItem> diseaseDistributionItems) {
        this.diseaseDistributionItems = diseaseDistributionItems;
    }

    public void setDiseaseTotalNum(int diseaseTotalNum) {
        this.diseaseTotalNum = diseaseTotalNum;
    }

    @Override
    public String toString() {
        return "DiseaseStatisticInfo{" +
                "diseaseTotalNum=" + diseaseTotalNum +
                ", diseaseDistributionItems=" + diseaseDistributionItems +
                '}';
    }
}
