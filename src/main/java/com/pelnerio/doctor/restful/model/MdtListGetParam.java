/*
 * Holds the query values for requesting a page of MDT items, serialized by Gson through the
 * @Expose fields.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * No constructor sets anything, so each field is 0 until its setter runs, and an unset field is
 * sent as 0.
 */
public class MdtListGetParam {
    @Expose
    long userId;
    @Expose
    int page;
    @Expose
    int num;
    @Expose
    int mdtFlowStateId;
    @Expose
    int flag;
    @Expose
    int mdtRole;

    public int getFlag() {
        return flag;
    }

    public int getMdtFlowStateId() {
        return mdtFlowStateId;
    }

    public int getMdtRole() {
        return mdtRole;
    }

    public int getNum() {
        return num;
    }

    public int getPage() {
        return page;
    }

    public long getUserId() {
        return userId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMdtFlowStateId(int mdtFlowStateId) {
        this.mdtFlowStateId = mdtFlowStateId;
    }

    public void setMdtRole(int mdtRole) {
        this.mdtRole = mdtRole;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
