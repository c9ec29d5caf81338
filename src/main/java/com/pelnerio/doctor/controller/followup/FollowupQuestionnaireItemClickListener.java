/*
 * Carries one QuestionnaireResultSimpleInfo for a list row; a click hands that captured info and
 * the clicked view to the adapter's openQuestionnaire.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

import com.pelnerio.doctor.restful.model.QuestionnaireResultSimpleInfo;

final class FollowupQuestionnaireItemClickListener implements View.OnClickListener {

    private final FollowupQuestionnaireActivity.FollowupQuestionnaireAdapter adapter;
    private final QuestionnaireResultSimpleInfo info;

    private FollowupQuestionnaireItemClickListener(FollowupQuestionnaireActivity.FollowupQuestionnaireAdapter adapter, QuestionnaireResultSimpleInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(FollowupQuestionnaireActivity.FollowupQuestionnaireAdapter adapter, QuestionnaireResultSimpleInfo info) {
        return new FollowupQuestionnaireItemClickListener(adapter, info);
    }

    /**
     * Because the info is captured at creation, a reused row keeps reporting its old entry until a
     * new listener is set on it.
     */
    @Override
    public void onClick(View v) {
        this.adapter.openQuestionnaire(this.info, v);
    }
}
