/*
 * Shared stateless map function that treats its input as a raw List and returns the
 * SurvivalRateInfo list that FollowupStatisticPresenter.extractSurvivalRateInfoList derives from
 * it; a non-List input throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.SurvivalRateInfo;

import java.util.List;

final class SpreadListMapper implements rx.functions.Func1<Object, List<SurvivalRateInfo>> {
    private static final SpreadListMapper INSTANCE = new SpreadListMapper();

    private SpreadListMapper() {
    }

    public static rx.functions.Func1<Object, List<SurvivalRateInfo>> instance() {
        return INSTANCE;
    }

    @Override
    public List<SurvivalRateInfo> call(Object patientSpreadInfo) {
        return FollowupStatisticPresenter.extractSurvivalRateInfoList((List) patientSpreadInfo);
    }
}
