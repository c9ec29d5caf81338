/*
 * Lists follow-up plans and reloads them from the server every time the screen resumes.
 * Pull-to-refresh and load-more are disabled, and the request carries no paging parameters. The
 * response handler receives this activity, and parsePlans turns a response body into FollowupPlan
 * beans.
 */
package com.pelnerio.doctor.module.main.followup;

import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.entity.FollowupPlan;
import com.pelnerio.doctor.http.parser.JsonBeanParser;
import com.pelnerio.doctor.module.base.BaseTabActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 随访主界面
 */
public class FollowupActivity extends BaseTabActivity {
	
	ArrayList<FollowupPlan> plans = new ArrayList<FollowupPlan>();
	CustomListView listView;
	FollowupPlanAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_followup);
		setupListView();
	}

	protected void setupListView() {
		// The top-right view gets its action from PlanListSetupCallback.
		DialogUtil.setViewFunction(activity, R.id.iv_common_right, new PlanListSetupCallback(this));
		
		listView = (CustomListView) findViewById(R.id.lv_common_list);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadPlans();
	}

	protected void loadPlans() {
		httpClient.post("http://www.server.example/docmti3/getFollowUpSurvey", new PlansResponseHandler(this), true);
	}
	
	/**
	 * Expects a JSON object with a surveys array, and each element becomes one FollowupPlan in
	 * order. An empty array gives an empty list, while a missing key or bad JSON throws
	 * JSONException. The local list shadows the plans field, which stays unchanged.
	 */
	final ArrayList<FollowupPlan> parsePlans(String content)
			throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException{
		JSONObject json = new JSONObject(content);
		ArrayList<FollowupPlan> plans = new ArrayList<FollowupPlan>();
		JSONArray array = json.getJSONArray("surveys");
		for (int i = 0; i < array.length(); i++) {
			plans.add(JsonBeanParser.parseToBean(array.getJSONObject(i), FollowupPlan.class));
		}
		
		return plans;
	}
}
