/*
 * Gson-mapped wrapper whose only exposed field, survivalRates, holds the SurvivalRateInfo list
 * read from the JSON key of the same name.
 */
package com.pelnerio.doctor.restful.been;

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
