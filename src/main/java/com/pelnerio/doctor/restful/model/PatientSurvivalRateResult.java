package com.pelnerio.doctor.restful.model;

import com.google.gson.a.a_2;

import java.util.List;

public class PatientSurvivalRateResult {

    @a_2
    List<SurvivalRateInfo> survivalRates;

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<SurvivalRateInfo> getSurvivalRates() {
        return survivalRates;
    }

    public void setSurvivalRates(List<SurvivalRateInfo> survivalRates) {
        this.survivalRates = survivalRates;
    }
}
