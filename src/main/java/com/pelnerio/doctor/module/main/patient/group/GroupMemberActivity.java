/*
 * Lists the members of one group. onCreate reads the group id and name from the intent, binds the
 * views, attaches click handlers and posts the id to the groupDetail endpoint, and
 * GroupMemberDetailHandler receives the reply. parseGroupInfo turns a reply into a Bundle and adds
 * the patient list only when the reply reports success. Several views open the add-member screen
 * for a result, and a RESULT_OK return reloads the details.
 */
package com.pelnerio.doctor.module.main.patient.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberActivity extends BaseActivity {

	private LinearLayout addMemberLayout;
	TextView groupNameView;
	TextView emptyText;
	String groupId;
	String groupName;
	GridView memberGrid;
	ArrayList<Bundle> patients = new ArrayList<Bundle>();
	GroupMemberAdapter memberAdapter;

	/**
	 * Also copies success and message. The group fields are read whether or not the reply
	 * succeeded, so a failure reply that lacks them throws JSONException.
	 */
	final Bundle parseGroupInfo(String resp) throws JSONException {
		JSONObject jsonObj = new JSONObject(resp);
		Bundle data = new Bundle();
		boolean successful = jsonObj.getBoolean("success");
		data.putBoolean("success", successful);
		data.putString("message", jsonObj.getString("message"));
		data.putString("groupName", jsonObj.getString("groupName"));
		data.putString("groupCondition", jsonObj.getString("mappingcondition"));
		data.putString("patientCount", jsonObj.getString("patientCount"));
		data.putString("activePatientCount", jsonObj.getString("activePatientCount"));

		// On failure no patients key is stored, so getParcelableArrayList on the result returns
		// null rather than an empty list.
		if (successful) {
			JSONArray patients = jsonObj.getJSONArray("patients");
			ArrayList<Bundle> patientList = new ArrayList<Bundle>();
			for (int i = 0; i < patients.length(); i++) {
				JSONObject patient = patients.getJSONObject(i);
				Bundle patientInfo = new Bundle();
				patientInfo.putString("patientName", patient.getString("patientName"));
				patientInfo.putString("patientID", patient.getString("patientID"));
				patientInfo.putString("patientUserId", patient.getString("patientUserID"));
				patientInfo.putString("patientUrl", "http://www.doctor-app.example" + patient.getString("patientIconURL"));
				patientList.add(patientInfo);
			}
			data.putParcelableArrayList("patients", patientList);
		}
		return data;
	}

	@Override
	protected void initBackButton() {
		this.addMemberLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, GroupMemberAddActivity.class);
				intent.putExtra("groupId", groupId);
				startActivityForResult(intent, 201);
			}
		});
		this.groupNameView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, GroupMemberAddActivity.class);
				intent.putExtra("groupId", groupId);
				startActivityForResult(intent, 201);
			}
		});
		this.emptyText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, GroupMemberAddActivity.class);
				intent.putExtra("groupId", groupId);
				startActivityForResult(intent, 201);
			}
		});

	}

	@Override
	public void initData() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("groupID", groupId);
		httpClient.post("http://www.doctor-app.example/docmti3/groupDetail", params,
				new GroupMemberDetailHandler(this, this));
	}

	@Override
	protected void initView() {
		addMemberLayout = (LinearLayout) findViewById(R.id.add_member_layout);
		groupNameView = (TextView) findViewById(R.id.txt_group_name);
		emptyText = (TextView) findViewById(R.id.text_empty);

		// The screen starts with the group name showing and the empty-state text hidden.
		groupNameView.setClickable(false);
		groupNameView.setVisibility(View.VISIBLE);
		emptyText.setVisibility(View.GONE);

		memberGrid = (GridView) findViewById(R.id.gridView_member);
		// The group-change screen gets the current patients, the id and name, and an empty integer
		// list. It is started without a result, so returning from it does not reload.
		DialogUtil.setViewFunction(this.activity, R.id.group_change, new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(activity, GroupChooseActivity.class);
				intent.putExtra("patients", patients);
				intent.putExtra("groupId", groupId);
				intent.putExtra("groupName", groupName);
				intent.putIntegerArrayListExtra("chosePatientIdsNotListStr", new ArrayList<Integer>());

				activity.startActivity(intent);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case -1: {
			this.refreshData();
		}

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_memeber);
		groupId = getIntent().getStringExtra("groupId");
		groupName = getIntent().getStringExtra("groupName");
		// Order matters here: initBackButton uses views that initView looks up, and initData needs
		// groupId already read.
		initView();
		initBackButton();
		initData();
	}

	public void refreshData() {
		initData();
	}
}
