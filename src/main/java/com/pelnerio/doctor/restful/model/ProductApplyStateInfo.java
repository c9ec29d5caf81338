/*
 * Summary counts of a user's product applications, read from JSON keys that differ from the field
 * names. The class extends DBFlow's BaseModel, so it inherits that base class's save and load
 * methods.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ProductApplyStateInfo extends BaseModel {
    /**
     * The JSON keys "loss", "cancel" and "wait" map to lostAmount, overdueNum and pendingNum. A
     * missing key leaves its primitive at 0.
     */
    @Expose
    @SerializedName(value = "loss")
    private double lostAmount;
    @Expose
    @SerializedName(value = "cancel")
    private int overdueNum;
    @Expose
    @SerializedName(value = "wait")
    private int pendingNum;
    private long userId;

    public double getLostAmount() {
        return this.lostAmount;
    }

    public int getOverdueNum() {
        return this.overdueNum;
    }

    public int getPendingNum() {
        return this.pendingNum;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setLostAmount(double lostAmount) {
        this.lostAmount = lostAmount;
    }

    public void setOverdueNum(int overdueNum) {
        this.overdueNum = overdueNum;
    }

    public void setPendingNum(int pendingNum) {
        this.pendingNum = pendingNum;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
