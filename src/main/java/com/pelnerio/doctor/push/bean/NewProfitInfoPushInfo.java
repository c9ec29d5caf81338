/*
 * Carries a profit push as both a DBFlow model and a Gson payload. recId and profit come from
 * JSON, and _id is left out.
 */
package com.pelnerio.doctor.push.bean;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class NewProfitInfoPushInfo extends BaseModel {
    @Expose
    private  String recId;
    @Expose
    private  double profit;
    private long _id;

    public double getProfit() {
        return profit;
    }

    public String getRecId() {
        return recId;
    }

    public long get_id() {
        return _id;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
