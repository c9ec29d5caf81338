/*
 * Request body, serialized with Gson, that names a product application, carries an integer accept
 * flag and an optional consult order time.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class ModifyProductServiceParam {

    @Expose
    private String productApplyId;

    @Expose
    private int acceptFlag;

    /**
     * The Date is written in whatever date format the Gson instance is configured with. A null
     * value is left out unless Gson is set to serialize nulls.
     */
    @Expose
    private Date consultOrderTime;

    public Date getConsultOrderTime() {
        return consultOrderTime;
    }

    public void setConsultOrderTime(Date consultOrderTime) {
        this.consultOrderTime = consultOrderTime;
    }

    public int getAcceptFlag() {
        return acceptFlag;
    }

    public void setAcceptFlag(int acceptFlag) {
        this.acceptFlag = acceptFlag;
    }

    public String getProductApplyId() {
        return productApplyId;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }
}
