/*
 * Shared three-argument combiner that builds a statistics snapshot from user survival rates, all
 * survival rates and spread info, in that order, so the sources it combines must be supplied in
 * that same order.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSpreadInfo;

import java.util.List;

final class SpreadZipCombiner implements rx.functions.Func3 {
    private static final SpreadZipCombiner INSTANCE = new SpreadZipCombiner();

    private SpreadZipCombiner() {
    }

    public static rx.functions.Func3 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object userSurvivalRates, Object allSurvivalRates, Object patientSpreadInfo) {
        return FollowupStatisticPresenter.createSnapshot((List) userSurvivalRates,(List) allSurvivalRates, (PatientSpreadInfo) patientSpreadInfo);
    }
}
