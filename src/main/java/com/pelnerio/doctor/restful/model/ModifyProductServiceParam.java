/*
 * Carries an integer acceptFlag, a consultOrderTime date and a productApplyId string as a Gson
 * request body, each under its field name.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class ModifyProductServiceParam {

    /**
     * A plain int with no range enforced here; it is sent as 0 if never set.
     */
    @Expose
    private int acceptFlag;

    /**
     * The date's form in the JSON follows the Gson instance's configuration.
     */
    @Expose
    private Date consultOrderTime;

    @Expose
    private String productApplyId;


    public int getAcceptFlag() {
        return acceptFlag;
    }

    public Date getConsultOrderTime() {
        return consultOrderTime;
    }

    public String getProductApplyId() {
        return productApplyId;
    }

    public void setAcceptFlag(int acceptFlag) {
        this.acceptFlag = acceptFlag;
    }

    public void setConsultOrderTime(Date consultOrderTime) {
        this.consultOrderTime = consultOrderTime;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }
}
