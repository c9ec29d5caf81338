/*
 * Callbacks for the follow-up statistics fragment during a refresh: a start signal, two
 * SurvivalRateInfo lists and a PatientSpreadInfo, each with a boolean anim argument, then success
 * or a failure message.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientSpreadInfo;
import com.pelnerio.doctor.restful.model.SurvivalRateInfo;

import java.util.List;

public interface FollowupStatisticFragmentView extends MvpView{
    void onRefreshStarted();

    void onSurvivalRateInfoChanged(List<SurvivalRateInfo> survivalRateBeforeList, List<SurvivalRateInfo> survivalRateAfterList, boolean anim);

    void onPatientSpreadInfoChanged(PatientSpreadInfo info, boolean anim);

    void onRefreshSuccess();

    void onRefreshFailed(String message);
}
