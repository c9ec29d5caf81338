/*
 * Request fields for a survival rate query: the user id and role, a single wanted disease type and
 * a list of disease types.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class PatientSurvivalRateParam{

    @Expose
    private long userId;

    @Expose
    private UserRole userRole;

    /**
     * Starts at 0 and is sent as 0 unless setWantDiseaseType is called.
     */
    @Expose
    private int wantDiseaseType = 0;

    /**
     * Null until setDiseaseTypes is called. With Gson's default settings a null field is left out
     * of the JSON rather than sent as null.
     */
    @Expose
    private List<Integer> diseaseTypes;

    public List<Integer> getDiseaseTypes() {
        return diseaseTypes;
    }

    public long getUserId() {
        return userId;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public int getWantDiseaseType() {
        return wantDiseaseType;
    }

    public void setDiseaseTypes(List<Integer> diseaseTypes) {
        this.diseaseTypes = diseaseTypes;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    public void setWantDiseaseType(int wantDiseaseType) {
        this.wantDiseaseType = wantDiseaseType;
    }

}
