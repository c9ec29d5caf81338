/*
 * Fetches the report for one service. onCreate reads serviceID before initView, which posts it as
 * healthId and passes the response to ReportViewCallback.
 */
package com.pelnerio.doctor.module.main.setting.orders;

import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 查看报告
 */
public class ViewReportActivity extends BaseActivity {
	private String serviceId;

	@Override
	protected void initBackButton() {
		super.initBackButton();
		setTitleText(R.string.reportInfo);
	}

	@Override
	protected void initView() {
		super.initView();
		Map<String, String> params = new HashMap<String, String>();
		// healthId is null when the serviceID extra is missing, since getStringExtra returns null
		// for an absent key.
		params.put("healthId", serviceId);
		httpClient.post("http://www.clinic.example/docmti/seeReport", params, new ReportViewCallback(this, this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_view_report);
		serviceId = this.getIntent().getStringExtra("serviceID");
		initView();
		initBackButton();
	}
}
