/*
 * Holds the filter criteria for a patient search request, serialized to JSON through Gson. Wrapper
 * types and nullable lists let each filter stay unset as null, and isEmpty reports whether any
 * filter has been set. doctorId, keyword and searchType travel with the request but are not
 * counted as filters by isEmpty.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class SearchPatientInfoParam {

    /**
     * Integer rather than int, so an unset value stays null and isEmpty can tell it apart from
     * zero. The other Integer fields follow the same rule.
     */
    @Expose
    private Integer confirmedDateMonth;

    @Expose
    private String diagnosis;

    /**
     * isEmpty treats a null list and an empty list alike.
     */
    @Expose
    private List<Integer> disagnosisPeriodizationIds;

    @Expose
    private Integer diseaseTypeId;

    /**
     * A primitive long, so it is always serialized, as 0 when never set.
     */
    @Expose
    private long doctorId;

    /**
     * Sent under the JSON key "sex".
     */
    @Expose
    @SerializedName("sex")
    private Gender gender;

    @Expose
    private String inhospitalDateExpr;

    @Expose
    private String keyword;

    @Expose
    private Integer maxAge;

    /**
     * Each date range is held as a separate min and max field. Either bound may stay null, and
     * isEmpty returns false once either one is set.
     */
    @Expose
    private Date maxConfirmedDate;

    @Expose
    private Date maxInhospitalDate;

    @Expose
    private Date maxOuthospitalDate;

    @Expose
    private Integer minAge;

    @Expose
    private Date minConfirmedDate;

    @Expose
    private Date minInhospitalDate;

    @Expose
    private Date minOuthospitalDate;

    @Expose
    private String outhospitalDateExpr;

    /**
     * Sent under the key "reqFlag". As a primitive int it defaults to 0 and is always serialized.
     */
    @Expose
    @SerializedName("reqFlag")
    private int searchType;

    @Expose
    private List<Integer> treatmentTypeIds;

    public Integer getConfirmedDateMonth() {
        return confirmedDateMonth;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public List<Integer> getDisagnosisPeriodizationIds() {
        return disagnosisPeriodizationIds;
    }

    public Integer getDiseaseTypeId() {
        return diseaseTypeId;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public Gender getGender() {
        return gender;
    }

    public String getInhospitalDateExpr() {
        return inhospitalDateExpr;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public Date getMaxConfirmedDate() {
        return maxConfirmedDate;
    }

    public Date getMaxInhospitalDate() {
        return maxInhospitalDate;
    }

    public Date getMaxOuthospitalDate() {
        return maxOuthospitalDate;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public Date getMinConfirmedDate() {
        return minConfirmedDate;
    }

    public Date getMinInhospitalDate() {
        return minInhospitalDate;
    }

    public Date getMinOuthospitalDate() {
        return minOuthospitalDate;
    }

    public String getOuthospitalDateExpr() {
        return outhospitalDateExpr;
    }

    public int getSearchType() {
        return searchType;
    }

    public List<Integer> getTreatmentTypeIds() {
        return treatmentTypeIds;
    }

    /**
     * Returns true only when every optional filter is null, and the two id lists also count as
     * unset when empty. doctorId, keyword and searchType are not checked, so a param holding only
     * the keyword "abc" still reports empty.
     */
    public boolean isEmpty() {
        return (minAge == null) && (maxAge == null) && gender == null && (disagnosisPeriodizationIds == null || disagnosisPeriodizationIds.size() == 0) && confirmedDateMonth == null && minConfirmedDate == null && maxConfirmedDate == null
                && minInhospitalDate == null && maxInhospitalDate == null && minOuthospitalDate == null && maxOuthospitalDate == null && diseaseTypeId == null && diagnosis == null
                && inhospitalDateExpr == null && outhospitalDateExpr == null && (treatmentTypeIds == null || treatmentTypeIds.size() == 0);
    }

    public void setConfirmedDateMonth(Integer confirmedDateMonth) {
        this.confirmedDateMonth = confirmedDateMonth;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDisagnosisPeriodizationIds(List<Integer> disagnosisPeriodizationIds) {
        this.disagnosisPeriodizationIds = disagnosisPeriodizationIds;
    }

    public void setDiseaseTypeId(Integer diseaseTypeId) {
        this.diseaseTypeId = diseaseTypeId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setInhospitalDateExpr(String inhospitalDateExpr) {
        this.inhospitalDateExpr = inhospitalDateExpr;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public void setMaxConfirmedDate(Date maxConfirmedDate) {
        this.maxConfirmedDate = maxConfirmedDate;
    }

    public void setMaxInhospitalDate(Date maxInhospitalDate) {
        this.maxInhospitalDate = maxInhospitalDate;
    }

    public void setMaxOuthospitalDate(Date maxOuthospitalDate) {
        this.maxOuthospitalDate = maxOuthospitalDate;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public void setMinConfirmedDate(Date minConfirmedDate) {
        this.minConfirmedDate = minConfirmedDate;
    }

    public void setMinInhospitalDate(Date minInhospitalDate) {
        this.minInhospitalDate = minInhospitalDate;
    }

    public void setMinOuthospitalDate(Date minOuthospitalDate) {
        this.minOuthospitalDate = minOuthospitalDate;
    }

    public void setOuthospitalDateExpr(String outhospitalDateExpr) {
        this.outhospitalDateExpr = outhospitalDateExpr;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setTreatmentTypeIds(List<Integer> treatmentTypeIds) {
        this.treatmentTypeIds = treatmentTypeIds;
    }

}
