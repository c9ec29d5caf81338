/*
 * Holds the data of a login response. Every field carries @Expose, so Gson includes it when
 * configured to require that annotation, and the JSON key confirmInfo fills syncConfirmInfo.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.doctor.model.SyncConfirmInfo;

public class LoginResult {
    @Expose
    private String luid;
    @Expose
    private long userId;
    @Expose
    private long doctorId;
    @Expose
    private int registerFlag;
    @Expose
    @SerializedName("confirmInfo")
    private SyncConfirmInfo syncConfirmInfo;

    /**
     * A no-argument constructor lets instances be created empty and filled field by field
     * afterwards.
     */
    public LoginResult() {

    }

    public String getLuid() {
        return luid;
    }

    public void setLuid(String luid) {
        this.luid = luid;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public int getRegisterFlag() {
        return registerFlag;
    }

    public void setRegisterFlag(int registerFlag) {
        this.registerFlag = registerFlag;
    }

    public SyncConfirmInfo getSyncConfirmInfo() {
        return syncConfirmInfo;
    }

    public void setSyncConfirmInfo(SyncConfirmInfo syncConfirmInfo) {
        this.syncConfirmInfo = syncConfirmInfo;
    }

    /**
     * Prints only userId, doctorId and registerFlag; luid and syncConfirmInfo are left out of the
     * text.
     */
    @Override
    public String toString() {
        return "LoginResult{" +
                "userId=" + userId +
                ", doctorId=" + doctorId +
                ", registerFlag=" + registerFlag +
                '}';
    }
}
