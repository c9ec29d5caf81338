/*
 * Holds three free-text Strings, diagnosis, goal and pathologyDiagnosis, that Gson reads or writes
 * under those same keys; each stays null until set or sent.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class MdtApplyInfo {

    @Expose
    private String diagnosis;

    @Expose
    private String goal;

    @Expose
    private String pathologyDiagnosis;

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getGoal() {
        return goal;
    }

    public String getPathologyDiagnosis() {
        return pathologyDiagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setPathologyDiagnosis(String pathologyDiagnosis) {
        this.pathologyDiagnosis = pathologyDiagnosis;
    }
}
