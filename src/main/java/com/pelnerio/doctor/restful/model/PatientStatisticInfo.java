package com.pelnerio.doctor.restful.model;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Holds the gender/age, province and disease statistics. Unlike PatientSpreadInfo it is not
 * Parcelable. Its "sexAge" and "province" values and types match those in PatientSpreadInfo.
 */
public class PatientStatisticInfo {

    @a_2
    @c_2(a = "sexAge")
    private GenderWithAgeInfo sexAndAgeStatisticInfo;

    public GenderWithAgeInfo getSexAndAgeStatisticInfo() {
        return sexAndAgeStatisticInfo;
    }

    public void setSexAndAgeStatisticInfo(GenderWithAgeInfo sexAndAgeStatisticInfo) {
        this.sexAndAgeStatisticInfo = sexAndAgeStatisticInfo;
    }

    @a_2
    @c_2(a = "province")
    private List<ProvinceSpreadItemInfo> provinceStatisticInfo;

    public List<ProvinceSpreadItemInfo> getProvinceStatisticInfo() {
        return provinceStatisticInfo;
    }

    public void setProvinceStatisticInfo(List<ProvinceSpreadItemInfo> provinceStatisticInfo) {
        this.provinceStatisticInfo = provinceStatisticInfo;
    }

    @a_2
    @c_2(a = "disease")
    private DiseaseStatisticInfo diseaseStatisticInfo;

    public DiseaseStatisticInfo getDiseaseStatisticInfo() {
        return diseaseStatisticInfo;
    }

    public void setDiseaseStatisticInfo(DiseaseStatisticInfo diseaseStatisticInfo) {
        this.diseaseStatisticInfo = diseaseStatisticInfo;
    }

    /**
     * Fields never set print as "null". The province list prints through the list's own toString.
     */
    @Override
    public String toString() {
        return "PatientStatisticInfo{" +
                "sexAndAgeStatisticInfo=" + sexAndAgeStatisticInfo +
                ", provinceStatisticInfo=" + provinceStatisticInfo +
                ", diseaseStatisticInfo=" + diseaseStatisticInfo +
                '}';
    }
}
