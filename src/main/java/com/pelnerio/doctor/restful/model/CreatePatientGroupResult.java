/*
 * Response to creating a patient group, carrying the new group number and a PatientGroup.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * 新建群组
 */
public class CreatePatientGroupResult {
    @Expose
    private String groupNo;
    private PatientGroup patientGroup;

    public String getGroupNo() {
        return groupNo;
    }

    public PatientGroup getPatientGroup() {
        return patientGroup;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setPatientGroup(PatientGroup patientGroup) {
        this.patientGroup = patientGroup;
    }

}
