/*
 * Carries a request to put one patient, for a given doctor, into several groups named by their
 * group numbers.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AddPatientToMultiGroupParam {
    @Expose private long patientId;
    @Expose private long doctorId;
    /**
     * The setter keeps the caller's list, so later changes to that list show up in this request.
     */
    @Expose private List<String> groupNos;

    public long getDoctorId() {
        return doctorId;
    }

    public List<String> getGroupNos() {
        return groupNos;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setGroupNos(List<String> groupNos) {
        this.groupNos = groupNos;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }
}
