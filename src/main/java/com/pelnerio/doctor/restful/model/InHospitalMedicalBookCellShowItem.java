/*
 * Describes one row in the list held by InHospitalMedicalBookCellAllItem: name, detailName,
 * showUrl, a numeric type and exceptionNum, and the arrShowBool flag. All are exposed to Gson
 * under their own names and touched only by trivial accessors.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class InHospitalMedicalBookCellShowItem {
    @Expose
    private boolean arrShowBool;

    @Expose
    private String detailName;

    @Expose
    private long exceptionNum;

    @Expose
    private String name;

    @Expose
    private String showUrl;

    /**
     * type is a long with no enum or allowed set here, so any number from the payload is kept as
     * is.
     */
    @Expose
    private long type;

    public String getDetailName() {
        return this.detailName;
    }

    public long getExceptionNum() {
        return this.exceptionNum;
    }

    public String getName() {
        return this.name;
    }

    public String getShowUrl() {
        return this.showUrl;
    }

    public long getType() {
        return this.type;
    }

    public boolean isArrShowBool() {
        return this.arrShowBool;
    }

    public void setArrShowBool(boolean arrShowBool) {
        this.arrShowBool = arrShowBool;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public void setExceptionNum(long exceptionNum) {
        this.exceptionNum = exceptionNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public void setType(long type) {
        this.type = type;
    }
}
