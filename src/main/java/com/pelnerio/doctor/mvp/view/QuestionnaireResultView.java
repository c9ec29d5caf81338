/*
 * Questionnaire result callbacks: an error message, a list of simple results with the total count
 * as a separate int, and show or hide loading.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.QuestionnaireResultSimpleInfo;

import java.util.List;

/**
 * 问卷结果交互
 * <p/>
 */
public interface QuestionnaireResultView extends MvpView {


    void showQuestionnaireError(String message);

    void showQuestionnaireResults(List<QuestionnaireResultSimpleInfo> result, int total);

    void showLoading();

    void hideLoading();
}
