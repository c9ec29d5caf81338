/*
 * Web page for one follow-up plan that adds an apply button unless the patient count is -1 or 0.
 */
package com.pelnerio.doctor.module.main.followup;

import android.content.Intent;
import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.module.common.WebViewActivity;

/**
 * 随访计划详情(web)
 */
public class FollowupPlanDetailActivity extends WebViewActivity {
	String surveyId, surveyName, patientsCount;
	
	@Override
	protected void initBackButton() {
		super.initBackButton();
		setTitleText(surveyName);
		// A count of -1 or 0 hides the button; any other value, including null, shows Apply with
		// SaveSurveyListener.
		if("-1".equals(patientsCount) || "0".equals(patientsCount)){
			setSaveButtonShow(false);
		}else{
			setSaveText(R.string.txt_apply);
			setSaveButtonShow(true);
			setSaveFunction(new SaveSurveyListener(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		surveyId = intent.getStringExtra("surveyID");
		surveyName = intent.getStringExtra("surveyName");
		patientsCount = intent.getStringExtra("patientsCount");
		// WebViewActivity.onCreate already ran initBackButton while these fields were still null.
		// This second call applies the real title and button state.
		initBackButton();
	}
}
