/*
 * Holds the ids and the registration flag returned by the confirmation call, which Gson fills from
 * the exposed fields.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * 修改手机号,验证码接口的返回信息实体 UserConfirmResult
 */
public class UserConfirmResult {
    /**
     * Primitive ids read as 0 when the response leaves them out, so a 0 cannot be told apart from
     * a missing id.
     */
    @Expose
    private long  doctorId;        //医生id
    /**
     * An int flag, not a boolean; a missing key leaves it at 0, the same as not registered.
     */
    @Expose
    private int   registerFlag;    //是否已注册 (0:否 1:是)
    @Expose
    private long  userId;          //用户id
    @Expose
    private long  patientId;       //病人id

    public long getDoctorId() {
        return doctorId;
    }

    public long getPatientId() {
        return patientId;
    }

    public int getRegisterFlag() {
        return registerFlag;
    }

    public long getUserId() {
        return userId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setRegisterFlag(int registerFlag) {
        this.registerFlag = registerFlag;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
