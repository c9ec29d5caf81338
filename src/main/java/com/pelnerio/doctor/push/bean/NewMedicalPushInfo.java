/*
 * Carries one medical-record push both as a DBFlow row and as a Gson payload. The fields marked
 * @Expose are read from JSON, and _id is the table key that the adapter fills.
 */
package com.pelnerio.doctor.push.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class NewMedicalPushInfo extends BaseModel {
    /**
     * Gson reads this field from the JSON key "num", while the table column is named "number".
     */
    @Expose
    @SerializedName("num")
    private int    number;
    @Expose
    private  long patientId;
    @Expose
    private  String emrId;
    @Expose
    private  String tips;
    /**
     * Auto-increment primary key. A value of 0 means the model has no row yet, because the
     * adapter's exists check requires a value above 0.
     */
    private  long _id;

    public String getEmrId() {
        return emrId;
    }

    public int getNumber() {
        return number;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getTips() {
        return tips;
    }

    public long get_id() {
        return _id;
    }

    public void setEmrId(String emrId) {
        this.emrId = emrId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
