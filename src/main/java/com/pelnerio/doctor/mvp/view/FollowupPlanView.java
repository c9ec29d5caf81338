/*
 * Callbacks for a follow-up plan screen: an error message, the loaded plan detail, and hiding the
 * loading state.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.FollowupPlanDetailInfo;

/**
 * 随访计划交互
 * <p/>
 */
public interface FollowupPlanView extends MvpView {

    void showFollowupError(String message);

    void showFollowupPlan(FollowupPlanDetailInfo result);

    void hideLoading();
}
