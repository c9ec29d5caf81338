package com.pelnerio.doctor.push.bean;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A state change of an MDT application announced by push. _id is the local row id, 0 until the
 * row is inserted.
 */
public class MdtApplyStatePushInfo extends BaseModel {
    private long _id;
    @Expose
    private String orderId;
    @Expose
    private int state;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
