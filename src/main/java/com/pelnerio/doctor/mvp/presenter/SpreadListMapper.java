package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

/**
 * This class is stateless. Despite the parameter name, the input must be a List or the cast
 * throws.
 */
final class SpreadListMapper implements rx.functions.Func1 {
    private static final SpreadListMapper INSTANCE = new SpreadListMapper();

    private SpreadListMapper() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object patientSpreadInfo) {
        return FollowupStatisticPresenter.extractSurvivalRateInfoList((List) patientSpreadInfo);
    }
}
