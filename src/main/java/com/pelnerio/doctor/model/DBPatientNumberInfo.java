/*
 * Holds per-user patient and group counts as int fields plus a long userId, each with a getter and
 * a setter and no further logic. It extends DBFlow's BaseModel, from which it takes its
 * persistence methods.
 */
package com.pelnerio.doctor.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DBPatientNumberInfo extends BaseModel {

	/**
	 * A no-argument constructor, so an instance can be created empty and then filled through the
	 * setters.
	 */
	public DBPatientNumberInfo(){

	}

    // 我的VIP
    private int mineVip;

    // 全部患者数量
    private int totalPatientNum;

    // 院外就诊患者数量
    private int nonHospitalPatientNum;

    // 医院就诊患者数量
    private int hospitalPatientNum;

    // 住院病历患者数量
    private int inhospitalMRPatientNum;

    // MDT患者数量
    private int mdtPatientNum;

    // 关注患者数量
    private int focusPatientNum;

    // 关注我人数
    private int attentMe;

    // 疾病分组数量
    private int diseaseGroupNum;

    // 自定义分组数量
    private int customGroupNum;

    // 用户ID
    private long userId;

    /**
     * Every field starts at 0 until it is set, so a count of 0 cannot be told apart from a count
     * that was never filled in.
     */
    public int getAttentMe() {
        return attentMe;
    }

    public int getCustomGroupNum() {
        return customGroupNum;
    }

    public int getDiseaseGroupNum() {
        return diseaseGroupNum;
    }

    public int getFocusPatientNum() {
        return focusPatientNum;
    }

    public int getHospitalPatientNum() {
        return hospitalPatientNum;
    }

    public int getInhospitalMRPatientNum() {
        return inhospitalMRPatientNum;
    }

    public int getMdtPatientNum() {
        return mdtPatientNum;
    }

    public int getMineVip() {
        return mineVip;
    }

    public int getNonHospitalPatientNum() {
        return nonHospitalPatientNum;
    }

    public int getTotalPatientNum() {
        return totalPatientNum;
    }

    /**
     * Tells which user the counts belong to. Nothing else in the class links the counts to a user.
     */
    public long getUserId() {
        return userId;
    }

    public void setAttentMe(int attentMe) {
        this.attentMe = attentMe;
    }

    public void setCustomGroupNum(int customGroupNum) {
        this.customGroupNum = customGroupNum;
    }

    public void setDiseaseGroupNum(int diseaseGroupNum) {
        this.diseaseGroupNum = diseaseGroupNum;
    }

    public void setFocusPatientNum(int focusPatientNum) {
        this.focusPatientNum = focusPatientNum;
    }

    public void setHospitalPatientNum(int hospitalPatientNum) {
        this.hospitalPatientNum = hospitalPatientNum;
    }

    public void setInhospitalMRPatientNum(int inhospitalMRPatientNum) {
        this.inhospitalMRPatientNum = inhospitalMRPatientNum;
    }

    public void setMdtPatientNum(int mdtPatientNum) {
        this.mdtPatientNum = mdtPatientNum;
    }

    public void setMineVip(int mineVip) {
        this.mineVip = mineVip;
    }

    public void setNonHospitalPatientNum(int nonHospitalPatientNum) {
        this.nonHospitalPatientNum = nonHospitalPatientNum;
    }

    /**
     * Setters take any int, negative values included. Nothing keeps totalPatientNum consistent
     * with the per-category counts.
     */
    public void setTotalPatientNum(int totalPatientNum) {
        this.totalPatientNum = totalPatientNum;
    }

    /**
     * Stores any long as given, including 0 or a negative value.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }
}
