/*
 * Holds a patient statistics response, split into three sections that Gson fills from the JSON
 * keys "sexAge", "province" and "disease". It uses the same sex/age and province item types as
 * PatientSpreadInfo but is not Parcelable, so it cannot be passed in a Bundle as it stands. A
 * section stays null when its key is missing from the JSON.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatientStatisticInfo {

    @Expose
    @SerializedName("sexAge")
    private GenderWithAgeInfo sexAndAgeStatisticInfo;

    public GenderWithAgeInfo getSexAndAgeStatisticInfo() {
        return sexAndAgeStatisticInfo;
    }

    public void setSexAndAgeStatisticInfo(GenderWithAgeInfo sexAndAgeStatisticInfo) {
        this.sexAndAgeStatisticInfo = sexAndAgeStatisticInfo;
    }

    /**
     * Each list element is one province entry, and the list is null when the response has no
     * "province" key.
     */
    @Expose
    @SerializedName("province")
    private List<ProvinceSpreadItemInfo> provinceStatisticInfo;

    public List<ProvinceSpreadItemInfo> getProvinceStatisticInfo() {
        return provinceStatisticInfo;
    }

    public void setProvinceStatisticInfo(List<ProvinceSpreadItemInfo> provinceStatisticInfo) {
        this.provinceStatisticInfo = provinceStatisticInfo;
    }

    @Expose
    @SerializedName("disease")
    private DiseaseStatisticInfo diseaseStatisticInfo;

    public DiseaseStatisticInfo getDiseaseStatisticInfo() {
        return diseaseStatisticInfo;
    }

    public void setDiseaseStatisticInfo(DiseaseStatisticInfo diseaseStatisticInfo) {
        this.diseaseStatisticInfo = diseaseStatisticInfo;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so a missing section prints as "null", and the
        // nested objects appear through their own toString.
        return "PatientStatisticInfo{" +
                "sexAndAgeStatisticInfo=" + sexAndAgeStatisticInfo +
                ", provinceStatisticInfo=" + provinceStatisticInfo +
                ", diseaseStatisticInfo=" + diseaseStatisticInfo +
                '}';
    }
}
