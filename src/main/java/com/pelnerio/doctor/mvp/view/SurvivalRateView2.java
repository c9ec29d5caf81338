/*
 * Survival statistics callbacks: show and hide progress, patient spread data, two survival-rate
 * lists delivered together, and an error message; both data methods also receive an isInit flag
 * from the caller.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientSpreadInfo;
import com.pelnerio.doctor.restful.model.SurvivalRateInfo;

import java.util.List;

/**
 * 生存率交互
 * <p/>
 */
public interface SurvivalRateView2 extends MvpView {


    void showProgress();

    void hideProgress();

    void showPatientSpread(PatientSpreadInfo result, boolean isInit);

    void showSurvivalRates(List<SurvivalRateInfo> data0, List<SurvivalRateInfo> data1, boolean isInit);

    void showSurvivalError(String error);
}
