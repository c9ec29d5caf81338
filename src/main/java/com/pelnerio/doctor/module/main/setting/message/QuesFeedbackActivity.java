/*
 * Web view screen for survey feedback with a publish button in the title bar. It keeps the
 * "surveyID" extra in surveyId and gives this activity to PublishClickListener.
 */
package com.pelnerio.doctor.module.main.setting.message;

import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.module.common.WebViewActivity;

/**
 * 问卷反馈画面
 */
public class QuesFeedbackActivity extends WebViewActivity {
	String surveyId;

	@Override
	protected void initBackButton() {
		super.initBackButton();
		setSaveText(R.string.str_publish);
		setSaveFunction(new PublishClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		surveyId = getIntent().getStringExtra("surveyID");
		initBackButton();
	}

}
