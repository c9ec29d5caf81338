/*
 * Lists patients who can be added to one group, and lets the doctor search among them. onCreate
 * reads groupId and groupName from the intent, binds the list and search views, attaches
 * listeners, and finally calls initData. initData posts the first page with the groupId, and
 * AllPatientsCallback takes the reply. On the search path, onSearchSubmitted checks the keyword
 * and stores it, then searchPatientsInGroup swaps the hint for the searching view and posts the
 * group and name. parsePatients turns a server reply into Bundles for the callbacks.
 */
package com.pelnerio.doctor.module.main.patient.group;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.util.ToastUtils;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.module.base.BaseListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加患者页面
 */
public class AddPatientsToGroupActivity extends BaseListActivity {
	ArrayList<Bundle> patients;
	PatientLoader loader;
	CustomListView patientList;
	String groupId;
	String groupName;
	private EditText keywordInput;
	TextView searchHint;
	TextView searchingView;
	private int currentPage;
	/**
	 * Rows requested per page.
	 */
	private final int pageSize = 5;
	private String searchKeyword;
	/**
	 * Set once a non-empty keyword is submitted; searchMode is set whenever a search request is
	 * sent.
	 */
	private boolean searching = false;
	boolean searchMode = false;
	
	/**
	 * Expects a top-level "patients" array; an empty array yields an empty list. Each object must
	 * carry all eleven keys read below, because getString throws JSONException on a missing key
	 * and that aborts the whole parse. Several keys are renamed for the Bundle: isGroup becomes
	 * isInGroup, isFlow becomes isFollowUp, isGonePrivate becomes stillPrivate, and isWeiXin
	 * becomes weChat.
	 */
	protected ArrayList<Bundle> parsePatients(String result) throws JSONException {
		JSONObject object = new JSONObject(result);
		JSONArray array = object.getJSONArray("patients");
		ArrayList<Bundle> patients = new ArrayList<Bundle>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject entity = array.getJSONObject(i);
			Bundle bundle = new Bundle();
			bundle.putString("patientName", entity.getString("name"));
			bundle.putString("diagnosis", entity.getString("doctorDiagnostics"));
			bundle.putString("phone", entity.getString("phone"));
			bundle.putString("isInGroup", entity.getString("isGroup"));
			bundle.putString("patientId", entity.getString("patientId"));
			bundle.putString("patientUserId", entity.getString("patientUserId"));
			// The server host is prepended to the icon path to form the picture address.
			bundle.putString("patientUrl", "http://www.clinic-app.example" + entity.getString("icon"));
			bundle.putString("isFollowUp", entity.getString("isFlow"));
			bundle.putString("stillPrivate", entity.getString("isGonePrivate"));
			bundle.putString("isPrivate", entity.getString("isPrivate"));
			bundle.putString("weChat", entity.getString("isWeiXin"));
			patients.add(bundle);
		}
		return patients;
	}
	
	@Override
	protected void initBackButton() {
		super.initBackButton();
		this.setTitleText(R.string.add_patient_to_group_title);
		this.setSaveText(R.string.nav_save);
		this.setSaveFunction(new SaveGroupPatientsListener(this));
	}
	
	/**
	 * An empty keyword only shows a toast; the stored keyword and search flags keep their previous
	 * values.
	 */
	void onSearchSubmitted() {
		String keyword = keywordInput.getText().toString();
		if (StringUtils.isEmpty(keyword)) {
			ToastUtils.show(activity, "搜索关键字不能为空!");
		} else {
			searchKeyword = keyword;
			searching = true;
			searchPatientsInGroup();
		}
	}
	
	/**
	 * Uses the stored searchKeyword, so that field must be set before this runs.
	 */
	void searchPatientsInGroup() {
		searchMode = true;
		searchHint.setVisibility(View.GONE);
		searchingView.setVisibility(View.VISIBLE);
		Map<String, String> params = new HashMap<String, String>();
		params.put("groupId", groupId);
		params.put("name", searchKeyword);
		this.httpClient.post("http://www.clinic-app.example/docmti3/searchPatientByAddGroup", params, new SearchPatientsCallback(this, this));
	}

	@Override
	public void initData() {
		// Always restarts at page 1 and sends page, pagesize and groupId as strings.
		currentPage = 1;
		HashMap<String, String> fields=new HashMap<String, String>();
		fields.put("page", String.valueOf(currentPage));
		fields.put("pagesize", String.valueOf(pageSize));
		fields.put("groupId", groupId);
		this.httpClient.post("http://www.clinic-app.example/docmti/getAllPatientsToAddToGroup", fields, new AllPatientsCallback(this));
	}

	/**
	 * Built with the instance and bound to this activity.
	 */
	AbsListView.OnScrollListener scrollListener = new PatientScrollListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentLayout(R.layout.patient_list);
		this.initBackButton();
		// groupId is read here before initData runs at the end of onCreate, which sends it.
		this.groupId = this.getIntent().getStringExtra("groupId");
		this.groupName = this.getIntent().getStringExtra("groupName");
		this.patientList = (CustomListView) this.findViewById(R.id.lv_patient_list);
		this.patientList.setPullLoadEnable(false);
		this.patientList.setPullRefreshEnable(false);
		this.patientList.setCustomListViewListener(this);
		// The loading layout stands in until rows arrive.
		this.patientList.setEmptyView(R.layout.loading_layout);
		this.keywordInput = (EditText) this.findViewById(R.id.et_group_search_input);
		this.searchHint = (TextView) this.findViewById(R.id.tv_searchkeyword);
		this.searchingView = (TextView) this.findViewById(R.id.tv_searching);
		this.keywordInput.setOnFocusChangeListener(new KeywordFocusChangeListener(this));
		this.keywordInput.setOnEditorActionListener(new KeywordEditorActionListener(this));
		this.keywordInput.addTextChangedListener(new KeywordTextWatcher(this));
		this.searchHint.setOnClickListener(new SearchHintClickListener(this));
		this.searchingView.setOnClickListener(new SearchingClickListener(this));
		this.initData();
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onRefresh() {
	}
}
