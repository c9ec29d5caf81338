/*
 * A plain request bean filled through setters and sent by Gson under the field names, with the
 * doctor's name and hospital name carried as text beside the numeric doctor id.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * Asks the server to send an invitation of the given type to the patients.
 */
public class InvitePatientDoSomethingParam {

    @Expose
    private long doctorId;

    @Expose
    private String doctorName;

    @Expose
    private String hospitalName;

    @Expose
    private int inviteType;

    /**
     * Sent as a JSON array of ints in array order; the setter keeps the caller's array itself, so
     * later edits to that array change what is sent.
     */
    @Expose
    private int[] patients;

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public int getInviteType() {
        return inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public int[] getPatients() {
        return patients;
    }

    public void setPatients(int[] patients) {
        this.patients = patients;
    }
}
