/*
 * Request body for a hospital search that filters by city code and a search keyword.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchHospitalParam {

    @Expose
    private String cityCode;

    /**
     * Sent under the JSON key "hospitalName".
     */
    @Expose
    @SerializedName("hospitalName")
    private String keyword;

    public String getCityCode() {
        return cityCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
