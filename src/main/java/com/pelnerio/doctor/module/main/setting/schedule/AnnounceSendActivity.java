/*
 * Sends a notice text, received under the "content" extra, to the patient groups ticked in the
 * adapter. onCreate sets the layout, reads the text and finds the list, then wires the title bar,
 * the import button and the initial load in that order. initData posts a request whose reply goes
 * to bindData. The send button joins the checked group ids with commas and posts them with the
 * content and title; on success it broadcasts a change action and closes. The sent flag blocks a
 * second send until a failure clears it.
 */
package com.pelnerio.doctor.module.main.setting.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.ConstantManager;
import com.pelnerio.doctor.common.http.JsonHttpResponseHandler;
import com.pelnerio.doctor.common.util.BusinessUtil;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.widget.CustomExpandableListView;
import com.pelnerio.doctor.module.base.BaseActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class AnnounceSendActivity extends BaseActivity {

	@Override
	protected void initBackButton() {
		super.initBackButton();
		setTitleText(R.string.prescribe_send);
		setSaveText(R.string.send);
		setSaveButtonShow(true);
		setCancelText(R.string.cancel);
		setCancelButtonShow(false);
		setSaveFunction(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// sent is raised before the request starts, so taps while it is in flight are
				// ignored; only onFailure lowers it again, and success closes the screen instead.
				if (!sent) {
					sent = true;
					HashMap<String, String> params = new HashMap<String, String>();
					HashSet<String> groups = adapter.getCheckedGroups();
					String groupIds = "";
					// Each id gets a trailing comma that is cut below. E.g. ids 3 and 7 give
					// "3,7," and then "3,7"; a HashSet has no fixed order, so they may also come
					// out as "7,3".
					for (String groupId : groups) {
						groupIds += groupId + ",";
					}
					// With no group checked the string stays empty, lastIndexOf returns -1, and an
					// empty groups value is sent.
					if (groupIds.lastIndexOf(",") > 0) {
						groupIds = groupIds.substring(0, groupIds
								.lastIndexOf(","));
					}
					params.put("groups", groupIds);
					params.put("content", content);
					params.put("title", title);
					httpClient.post("http://www.service.example/docmti/sendNotice",
							params, new JsonHttpResponseHandler(activity) {
								@Override
								public void onSuccess(boolean success,
										JSONObject content) {
									BusinessUtil.toast(activity,
											R.string.send_succeed);
									Intent i = new Intent(
											ConstantManager.ANNOUNCE_CHANGED_ACTION);
									activity.sendBroadcast(i);
									finish();
								}

								@Override
								public void onFailure(String message) {
									sent = false;
									BusinessUtil.toast(activity,
											R.string.send_failed, message);
								}
							}, true);
				}
			}
		});
		setCancelFunction(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Despite the cancel label, this button ticks every group through the adapter;
				// setCancelButtonShow(false) above keeps it hidden.
				adapter.selectAll();
			}
		});
	}

	@Override
	protected void initData() {
		httpClient.post("http://www.service.example/docmti/getGroupPatientOfPay",
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(boolean success, JSONObject content) {
						// onCreate finds groupListView before calling initData, so the list view
						// exists when this reply arrives.
						bindData(content);
					}

					@Override
					public void onFailure(String message) {
						BusinessUtil.toast(activity, R.string.load_failed,
								message);
					}
				}, true);
	}

	@Override
	protected void initView() {
		super.initView();
		DialogUtil.setViewFunction(activity, R.id.import_btn,
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						adapter.importRegisterPatients();
					}
				});
	}

	String content;
	CustomExpandableListView groupListView;
	AnnounceAdapter adapter;
	ArrayList<ArrayList<Bundle>> groupList;
	boolean sent = false;
	String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.prescribe_main);
		// content is only read here; a missing extra leaves it null, and it goes into the send
		// request as is.
		content = getIntent().getStringExtra("content");
		groupListView = (CustomExpandableListView) findViewById(R.id.listview);
		// Passing null removes the default expand arrow of the expandable list.
		groupListView.setGroupIndicator(null);
		initBackButton();
		initView();
		initData();
	}

}
