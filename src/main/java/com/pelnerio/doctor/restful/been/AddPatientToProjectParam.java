/*
 * Request body naming a doctor, a project and the patients to add to that project, filled through
 * setters and sent through Gson.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddPatientToProjectParam {

    @Expose
    private long doctorId;
    @Expose
    private long projectId;

    /**
     * Serialized under the key "patients"; the array is stored and returned by reference, not
     * copied.
     */
    @Expose
    @SerializedName("patients")
    private Long[] patientIds;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public Long[] getPatientIds() {
        return patientIds;
    }

    public void setPatientIds(Long[] patentIds) {
        this.patientIds = patentIds;
    }
}
