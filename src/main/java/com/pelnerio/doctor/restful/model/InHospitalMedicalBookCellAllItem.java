/*
 * Holds a patient id, hospital and diagnosis names, in- and out-of-hospital times kept as unparsed
 * Strings, two boolean flags, a selectNumber and a list of InHospitalMedicalBookCellShowItem rows.
 * No field has @SerializedName, so each JSON key follows its field name, including
 * isInHospitalBOOL and isOpenBOOL.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class InHospitalMedicalBookCellAllItem {
    /**
     * cellItemArr stays null, not empty, when the JSON lacks the key, so iterate only after a null
     * check.
     */
    @Expose
    private List<InHospitalMedicalBookCellShowItem> cellItemArr;

    @Expose
    private String diagnoseName;

    @Expose
    private String hospitalName;

    @Expose
    private String inHospitalTime;

    @Expose
    private boolean isInHospitalBOOL;

    @Expose
    private boolean isOpenBOOL;

    @Expose
    private String outHospitalTime;

    /**
     * patientId is a boxed Long, so unlike the primitive fields it can be null, and unboxing it
     * without a check throws NullPointerException.
     */
    @Expose
    private Long patientId;

    /**
     * selectNumber is a plain int, so a missing key reads as 0 and cannot be told apart from a
     * sent 0.
     */
    @Expose
    private int selectNumber;

    public List<InHospitalMedicalBookCellShowItem> getCellItemArr() {
        return this.cellItemArr;
    }

    public String getDiagnoseName() {
        return this.diagnoseName;
    }

    public String getHospitalName() {
        return this.hospitalName;
    }

    public String getInHospitalTime() {
        return this.inHospitalTime;
    }

    public String getOutHospitalTime() {
        return this.outHospitalTime;
    }

    public Long getPatientId() {
        return this.patientId;
    }

    public int getSelectNumber() {
        return this.selectNumber;
    }

    public boolean isInHospitalBOOL() {
        return this.isInHospitalBOOL;
    }

    public boolean isOpenBOOL() {
        return this.isOpenBOOL;
    }

    public void setCellItemArr(List<InHospitalMedicalBookCellShowItem> cellItemArr) {
        this.cellItemArr = cellItemArr;
    }

    public void setDiagnoseName(String diagnoseName) {
        this.diagnoseName = diagnoseName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * setInHospitalBOOL and setOpenBOOL drop the is prefix of their fields; Gson ignores these
     * accessors and sets the fields directly.
     */
    public void setInHospitalBOOL(boolean isInHospitalBOOL) {
        this.isInHospitalBOOL = isInHospitalBOOL;
    }

    public void setInHospitalTime(String inHospitalTime) {
        this.inHospitalTime = inHospitalTime;
    }

    public void setOpenBOOL(boolean isOpenBOOL) {
        this.isOpenBOOL = isOpenBOOL;
    }

    public void setOutHospitalTime(String outHospitalTime) {
        this.outHospitalTime = outHospitalTime;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }
}
