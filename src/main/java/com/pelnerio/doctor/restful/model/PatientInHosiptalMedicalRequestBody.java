/*
 * Carries a patient ID, page number, page size and sort flag that Gson writes as a request body.
 * With a Gson built to skip fields lacking Expose, all four fields here are still written, and a
 * null patientId or sortFlag is left out unless nulls are serialized.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class PatientInHosiptalMedicalRequestBody {

    /**
     * num and page are primitive ints, so they hold 0 until set and are always written, even when
     * the caller never sets them.
     */
    @Expose
    private int num;
    @Expose
    private int page;
    @Expose
    private Long patientId;
    @Expose
    private String sortFlag;

    public int getNum() {
        return num;
    }

    public int getPage() {
        return page;
    }

    public Long getPatientId() {
        return patientId;
    }

    public String getSortFlag() {
        return sortFlag;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setSortFlag(String sortFlag) {
        this.sortFlag = sortFlag;
    }

    @Override
    public String toString() {
        // Lists patientId first, not in field order; a null sortFlag prints as sortFlag='null',
        // with the quotes around it.
        return "PatientInHosiptalMedicalRequestBody{" +
                "patientId=" + patientId +
                ", page=" + page +
                ", num=" + num +
                ", sortFlag='" + sortFlag + '\'' +
                '}';
    }
}
