/*
 * Response model for a service check, read from JSON by Gson. It carries a state code, a message,
 * an order time and product identifiers.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ServiceCheckResult {

    @Expose
    private Date consultOrderTime;

    /**
     * Filled from the JSON key "tips".
     */
    @Expose
    @SerializedName("tips")
    private String message;

    @Expose
    private String productApplyId;

    /**
     * Primitive ints, so a response missing these keys leaves them at 0, which cannot be told
     * apart from an explicit 0.
     */
    @Expose
    private int state;

    @Expose
    private int wxProductId;

    public Date getConsultOrderTime() {
        return consultOrderTime;
    }

    public String getMessage() {
        return message;
    }

    public String getProductApplyId() {
        return productApplyId;
    }

    public int getState() {
        return state;
    }

    public int getWxProductId() {
        return wxProductId;
    }

    public void setConsultOrderTime(Date consultOrderTime) {
        this.consultOrderTime = consultOrderTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setWxProductId(int wxProductId) {
        this.wxProductId = wxProductId;
    }
}
