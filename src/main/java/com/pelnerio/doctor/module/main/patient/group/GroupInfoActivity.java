/*
 * Shows one patient group. onCreate takes the group id from the launching intent, wires the
 * buttons, then posts the id to the groupDetail endpoint, and GroupInfoDetailHandler receives the
 * reply. parseGroupInfo turns a JSON reply of that shape into a Bundle of group fields plus a list
 * of per-patient Bundles. The buttons open child screens for the group's details, name, labels and
 * follow-up plan, and a confirm dialog for deleting the group. When any child started for a result
 * returns RESULT_OK, the screen sets its own result to OK and fetches the details again.
 */
package com.pelnerio.doctor.module.main.patient.group;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupInfoActivity extends BaseActivity {
	int currentIndex;
	String groupId;
	String groupName;
	String groupCondition;
	String groupLabel;

	GridView memberGrid;
	GridView labelGrid;

	TextView countText;
	ImageView groupImage;

	ArrayList<Bundle> patients = new ArrayList<Bundle>();
	/**
	 * Request codes for child screens; onActivityResult switches on the result code alone, so
	 * these codes do not change what happens on return.
	 */
	private final int requestLabelEdit = 200;
	private final int requestMemberAdd = 201;
	private final int requestMemberRemove = 202;
	private final int requestGroupName = 203;
	private final int requestGroupDelete = 204;

	public GroupInfoActivity() {
		currentIndex = 0;
	}

	/**
	 * Copies the reply's fields into a Bundle under the keys callers read, renaming
	 * mappingcondition to groupCondition and isPlan to isFollowupStart; a missing key or wrong
	 * type makes the JSON getters throw JSONException, so no partial Bundle is returned.
	 */
	final Bundle parseGroupInfo(String resp) throws JSONException {
		JSONObject jsonObj = new JSONObject(resp);
		Bundle data = new Bundle();
		data.putString("groupName", jsonObj.getString("groupName"));
		data.putString("groupCondition", jsonObj.getString("mappingcondition"));
		data.putString("patientCount", jsonObj.getString("patientCount"));
		data.putString("activePatientCount", jsonObj.getString("activePatientCount"));
		data.putInt("isFollowupStart", jsonObj.getInt("isPlan"));

		// Each patient becomes its own Bundle, kept in reply order; an empty array gives an empty
		// list rather than no list.
		JSONArray patients = jsonObj.getJSONArray("patients");
		ArrayList<Bundle> patientList = new ArrayList<Bundle>();
		for (int i = 0; i < patients.length(); i++) {
			JSONObject patient = patients.getJSONObject(i);
			Bundle patientInfo = new Bundle();
			patientInfo.putString("patientName", patient.getString("patientName"));
			patientInfo.putString("patientID", patient.getString("patientID"));
			patientInfo.putString("patientUserId", patient.getString("patientUserID"));
			// The reply holds only the icon path, so the host is prefixed here; a path such as
			// /img/a.png becomes a full address under that host.
			patientInfo.putString("patientUrl",
					"http://www.doctor-app.example" + patient.getString("patientIconURL"));
			patientList.add(patientInfo);
		}
		data.putParcelableArrayList("patients", patientList);
		return data;
	}

	/**
	 * Cancel only dismisses the dialog, while the yes button hands the group id and the dialog to
	 * GroupDeleteConfirmListener, which takes over from there.
	 */
	final void showDeleteDialog(final String theGroupId) {
		final Dialog dialog = com.pelnerio.doctor.common.util.DialogUtil.getDialog(this, 2130903118);
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		TextView prompt = (TextView) dialog.findViewById(R.id.txt_prompt);
		prompt.setText(R.string.groupinfo_prompt_deletegroup);

		View yesButton = dialog.findViewById(R.id.btn_yes);
		yesButton.setOnClickListener(new GroupDeleteConfirmListener(this, theGroupId, dialog));
		dialog.show();
	}

	@Override
	protected void initBackButton() {
		super.initBackButton();
		DialogUtil.setViewFunction(activity, R.id.btn_right, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, GroupInfoEditActivity_.class);
				intent.putExtra("groupId", groupId);
				intent.putExtra("groupName", groupName);
				intent.putExtra("groupCondition", groupCondition);
				intent.putExtra("groupLabel", groupLabel);
				startActivityForResult(intent, requestLabelEdit);
			}
		});
	}

	@Override
	public void initData() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("groupID", groupId);
		httpClient.post("http://www.doctor-app.example/docmti3/groupDetail", params,
				new GroupInfoDetailHandler(this, this), true);
	}

	@Override
	protected void initView() {
		memberGrid = (GridView) findViewById(R.id.gridView_member);
		countText = (TextView) findViewById(R.id.txt_activePatientCount);

		DialogUtil.setViewFunction(activity, R.id.btn_group_name, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, GroupNameEditActivity_.class);
				intent.putExtra("groupName", groupName);
				startActivityForResult(intent, requestGroupName);
			}
		});
		DialogUtil.setViewFunction(activity, R.id.btn_group_label, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, GroupLabelActivity.class);
				intent.putExtra("groupId", groupId);
				intent.putExtra("groupLabel", groupLabel);
				intent.putExtra("editable", false);
				startActivityForResult(intent, requestLabelEdit);
			}
		});
		DialogUtil.setViewFunction(activity, R.id.btn_group_followup, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The follow-up plan screen is started without a result, so returning from it
				// never triggers a refresh.
				Intent intent = new Intent(activity, FollowupPlanActivity_.class);
				intent.putExtra("groupName", groupName);
				startActivity(intent);
			}
		});
		DialogUtil.setViewFunction(activity, R.id.view_more_action, new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		DialogUtil.setViewFunction(activity, R.id.btn_group_messages, new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		DialogUtil.setViewFunction(activity, R.id.btn_group_delete, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDeleteDialog(groupId);
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case -1: {
			setResult(-1);
			refreshData();
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_info_new);
		// The id must be read before initData posts it; a missing extra leaves it null.
		this.groupId = getIntent().getStringExtra("groupId");
		initView();
		initBackButton();
		initData();
	}

	public void refreshData() {
		initData();
	}

}
