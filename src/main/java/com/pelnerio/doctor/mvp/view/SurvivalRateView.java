package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.SurvivalRateStatistics;

import java.util.List;

/**
 * No hideProgress is declared, only showProgress, showEmpty, the message and the rates.
 */
public interface SurvivalRateView extends MvpView {
    void showMessage(String msg);
    void showProgress();
    void showEmpty();
    void showRates(List<SurvivalRateStatistics> list);

}
