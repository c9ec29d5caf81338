/*
 * Wraps the list of SurvivalRateInfo entries that Gson reads from the JSON key "survivalRates",
 * and the list stays null if that key is absent.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class PatientSurvivalRateResult {

    @Expose
    List<SurvivalRateInfo> survivalRates;

    public List<SurvivalRateInfo> getSurvivalRates() {
        return survivalRates;
    }

    public void setSurvivalRates(List<SurvivalRateInfo> survivalRates) {
        this.survivalRates = survivalRates;
    }
}
