/*
 * Shows the patients on one follow-up plan, fetched from the server ten at a time. initData
 * requests page 0 with PatientsInitCallback. Each load-more goes through onLoadMore to initList,
 * which advances page and requests the next page with PatientsLoadMoreCallback. parsePatients
 * turns a response body into FollowupPlanPatient beans. The survey id is read from the intent in
 * onCreate before initData runs, and pull-to-refresh is disabled.
 */
package com.pelnerio.doctor.module.main.followup;

import android.content.Intent;
import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.entity.FollowupPlanPatient;
import com.pelnerio.doctor.http.parser.JsonBeanParser;
import com.pelnerio.doctor.module.base.BaseListActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 随访计划患者列表
 */
public class FollowupPlanPatientsActivity extends BaseListActivity {
	ArrayList<FollowupPlanPatient> patients;
	CustomListView patientList;
	PlanPatientAdapter adapter;
	private final int pageSize = 10;
	/**
	 * Index of the last page requested: 0 after initData, then 1, 2 and so on.
	 */
	int page;
	private String surveyId;
	
	@Override
	protected void initBackButton() {
		super.initBackButton();
		Intent intent = getIntent();
		String surveyName = intent.getStringExtra("surveyName");
		setTitleText(surveyName);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_followup_plan_patients);
		surveyId = getIntent().getStringExtra("surveyID");
		initBackButton();
		initView();
		initData();
	}

	@Override
	protected void initView() {
		super.initView();
		patientList = (CustomListView) findViewById(R.id.lv_common_list);
		patientList.setPullLoadEnable(true);
		patientList.setPullRefreshEnable(false);
		patientList.setDivider(null);
		
		Intent intent = getIntent();
		String patientsCount = intent.getStringExtra("patientsCount");
		// The total shown comes straight from the patientsCount extra, not from the loaded list.
		DialogUtil.setTextViewText(activity, R.id.tv_common_count_display, "共有"+ patientsCount +"位患者");
	}

	@Override
	protected void initData() {
		page = 0;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("id", surveyId);
		params.put("page", String.valueOf(page));
		params.put("pageSize", String.valueOf(pageSize));
		httpClient.post("http://www.server.example/docmti3/getFollowUpOfPatient",
				params, new PatientsInitCallback(this), true);
	}

	/**
	 * Expects a patients array in the response object and maps its elements in order. A missing
	 * key or bad JSON throws JSONException.
	 */
	final ArrayList<FollowupPlanPatient> parsePatients(String content)
			throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException{
		ArrayList<FollowupPlanPatient> patients = new ArrayList<FollowupPlanPatient>();
		JSONObject json = new JSONObject(content);
		JSONArray array = json.getJSONArray("patients");
		for (int i = 0; i < array.length(); i++) {
			patients.add(JsonBeanParser.parseToBean(array.getJSONObject(i), FollowupPlanPatient.class));
		}
		
		return patients;
	}
	
	@Override
	protected void initList(){
		// page advances before the request, so the first load-more asks for page 1 after
		// initData's page 0.
		page++;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("id", surveyId);
		params.put("page", String.valueOf(page));
		params.put("pageSize", String.valueOf(pageSize));
		httpClient.post("http://www.server.example/docmti3/getFollowUpOfPatient",
				params, new PatientsLoadMoreCallback(this), true);
	}
	
	public String content(String patientById)
	{
		// A longer string keeps its first 8 characters plus three dots, so a 10-character id
		// becomes 8 characters and an ellipsis. An id of 8 characters or fewer comes back
		// unchanged.
		if(patientById.length()>8)
		{
			patientById = patientById.substring(0,8)+"...";
		}
		return patientById;
	}

	@Override
	public void onRefresh() {
	}
	
	@Override
	public void onLoadMore() {
		initList();
	}
}
