/*
 * One row of a disease distribution returned by the server, which Gson reads into a name, a
 * patient count and a rate.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson reads the name from the key diseaseTypeName, and diseaseRate keeps the string the server
 * sends without any numeric parsing.
 */
public class DiseaseSpreadItem {

    //疾病名称
    @Expose
    @SerializedName("diseaseTypeName")
    private String diseaseName;

    //疾病分布人数
    @Expose
    private int diseaseNum;

    //百分比
    @Expose
    private String diseaseRate;

    public String getDiseaseName() {
        return diseaseName;
    }

    public int getDiseaseNum() {
        return diseaseNum;
    }

    public String getDiseaseRate() {
        return diseaseRate;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public void setDiseaseNum(int diseaseNum) {
        this.diseaseNum = diseaseNum;
    }

    public void setDiseaseRate(String diseaseRate) {
        this.diseaseRate = diseaseRate;
    }
}
