/*
 * Callbacks for a follow-up result list screen: an error message, the result list with its
 * message, and a refreshing indicator.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.FollowupResultDetailInfo;

import java.util.List;

/**
 * 随访结果交互
 * <p/>
 */
public interface FollowupResultView extends MvpView {

    void showFollowupResultError(String message);

    void showFollowupResults(String message , List<FollowupResultDetailInfo> result);

    void showRefreshing();
}
