package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.SurvivalRateStatistics;

import java.util.List;

/**
 * Only showProgress, hideProgress, the message and the rates are declared.
 */
public interface SurvivalRateView extends MvpView {
    void showMessage(String msg);
    void showProgress();
    void hideProgress();
    void showRates(List<SurvivalRateStatistics> list);

}
