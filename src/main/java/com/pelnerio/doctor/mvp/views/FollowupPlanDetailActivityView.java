/*
 * Start, success and failure callbacks for loading one follow-up plan; success carries a
 * FollowupPlanDetailInfo and failure carries an error text.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.FollowupPlanDetailInfo;

/**
 * 随访计划详情
 */
public interface FollowupPlanDetailActivityView extends MvpView {
    void onGetFollowupPlanDetailStart();
    void onGetFollowupPlanDetailSuccess(FollowupPlanDetailInfo info);
    void onGetFollowupPlanDetailFailed(String errorMessage);
}
