/*
 * Holds a short in-hospital stay record that Gson reads from JSON, with the inhospitalId key
 * mapped to id. The class extends DBFlow's BaseModel, and no table or column annotations appear in
 * it.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class PatientInHospitalSimpleInfo extends BaseModel {

    /**
     * The JSON key inhospitalId fills id, so renaming this field keeps the key.
     */
    @Expose
    @SerializedName("inhospitalId")
    private String id;

    /**
     * patientId is a primitive long here, so an absent key gives 0, while the visit message's
     * patientId stays null in that case.
     */
    @Expose
    private long patientId;

    /**
     * Gson parses this Date with the date format of the Gson instance in use; a string that does
     * not fit it makes parsing fail with JsonSyntaxException.
     */
    @Expose
    private Date inhospitalDate;

    /**
     * A missing department ID reads as 0.
     */
    @Expose
    private int inhospitalDeptId;

    @Expose
    private String inhospitalDeptName;

    @Expose
    private String inhospitalWard;

    public String getId() {
        return id;
    }

    public Date getInhospitalDate() {
        return inhospitalDate;
    }

    public int getInhospitalDeptId() {
        return inhospitalDeptId;
    }

    public String getInhospitalDeptName() {
        return inhospitalDeptName;
    }

    public String getInhospitalWard() {
        return inhospitalWard;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInhospitalDate(Date inhospitalDate) {
        this.inhospitalDate = inhospitalDate;
    }

    public void setInhospitalDeptId(int inhospitalDeptId) {
        this.inhospitalDeptId = inhospitalDeptId;
    }

    public void setInhospitalDeptName(String inhospitalDeptName) {
        this.inhospitalDeptName = inhospitalDeptName;
    }

    public void setInhospitalWard(String inhospitalWard) {
        this.inhospitalWard = inhospitalWard;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    @Override
    public String toString() {
        // The date prints through Date.toString, which uses the JVM's default time zone.
        return "PatientInHospitalSimpleInfo{" +
                "id='" + id + '\'' +
                ", patientId=" + patientId +
                ", inhospitalDate=" + inhospitalDate +
                ", inhospitalDeptId=" + inhospitalDeptId +
                ", inhospitalDeptName='" + inhospitalDeptName + '\'' +
                ", inhospitalWard='" + inhospitalWard + '\'' +
                '}';
    }
}
