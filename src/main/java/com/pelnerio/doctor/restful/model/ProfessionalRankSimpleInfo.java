package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A professional rank (title) of a doctor: its code and display name, stored keyed by code.
 */
public class ProfessionalRankSimpleInfo extends BaseModel {
    @Expose
    private int code;
    @Expose
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns only the name, as DepartmentProfile does, so a list picker shows the rank's name.
     */
    @Override
    public String toString() {
        return name;
    }
}
