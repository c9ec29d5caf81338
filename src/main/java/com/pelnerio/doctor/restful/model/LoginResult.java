/*
 * Holds a login response as Gson reads it: userId, doctorId, a luid String, a registerFlag, and
 * the SyncConfirmInfo taken from the "confirmInfo" key. Accessors only copy fields in and out.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.doctor.model.SyncConfirmInfo;

public class LoginResult {

    @Expose
    private long doctorId;

    @Expose
    private String luid;

    @Expose
    private int registerFlag;

    @Expose
    @SerializedName(value = "confirmInfo")
    private SyncConfirmInfo syncConfirmInfo;

    @Expose
    private long userId;

    public long getDoctorId() {
        return this.doctorId;
    }

    public String getLuid() {
        return this.luid;
    }

    public int getRegisterFlag() {
        return this.registerFlag;
    }

    public SyncConfirmInfo getSyncConfirmInfo() {
        return this.syncConfirmInfo;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setLuid(String luid) {
        this.luid = luid;
    }

    public void setRegisterFlag(int registerFlag) {
        this.registerFlag = registerFlag;
    }

    public void setSyncConfirmInfo(SyncConfirmInfo syncConfirmInfo) {
        this.syncConfirmInfo = syncConfirmInfo;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Only userId, doctorId and registerFlag are printed; luid and syncConfirmInfo are left
        // out of the text.
        return "LoginResult{" +
                "userId=" + userId +
                ", doctorId=" + doctorId +
                ", registerFlag=" + registerFlag +
                '}';
    }
}
