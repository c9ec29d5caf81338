/*
 * A plain request bean that Gson sends with its three fields under their own names; every field is
 * a primitive, so an unset one goes out as 0 rather than being left out.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * Deletes one remark of the doctor on a patient.
 */
public class DeletePatientRemarkParam {

    @Expose
    private long doctorId;

    @Expose
    private long patientId;

    @Expose
    private int remarkId;

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public int getRemarkId() {
        return remarkId;
    }

    public void setRemarkId(int remarkId) {
        this.remarkId = remarkId;
    }
}
