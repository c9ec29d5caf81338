/*
 * Callbacks for the questionnaire list: a list of QuestionnaireResultSimpleInfo plus an int flag
 * on success, a message on failure, and a dialog pair around loading.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.QuestionnaireResultSimpleInfo;

import java.util.List;

/**
 * 随访问卷中心
 */
public interface FollowupQuestionnaireActivityView extends MvpView {
    void onGetDataSuccess(List<QuestionnaireResultSimpleInfo> list,int flag);
    void onGetDataFailure(String message);

    void showGetDataDialog();
    void dismissGetDataDialog();

}
