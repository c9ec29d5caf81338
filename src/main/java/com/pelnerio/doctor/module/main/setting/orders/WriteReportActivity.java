/*
 * Screen where a report is typed into etReportText. onCreate reads serviceID and serviceType
 * before initView, so both are set by the time the save button can be tapped.
 */
package com.pelnerio.doctor.module.main.setting.orders;

import android.os.Bundle;
import android.widget.EditText;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.module.base.BaseActivity;

/**
 * 书写报告
 */
public class WriteReportActivity extends BaseActivity {
	String serviceId, serviceType;
	EditText reportText;

	@Override
	protected void initBackButton() {
		super.initBackButton();
		setTitleText(R.string.writeReport);
	}

	@Override
	protected void initView() {
		super.initView();
		reportText = (EditText) findViewById(R.id.etReportText);
		// The save button is wired through DialogUtil to ReportSaveCallback, which is given this
		// activity and so can reach reportText, serviceId and serviceType.
		DialogUtil.setViewFunction(activity, R.id.btnSave, new ReportSaveCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_write_report);
		serviceId = this.getIntent().getStringExtra("serviceID");
		serviceType = this.getIntent().getStringExtra("serviceType");
		initView();
		initBackButton();
	}
}
