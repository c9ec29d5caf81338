/*
 * Lists feedback records for one survey page by page, taking the survey id from the "surveyID"
 * intent extra. initData resets pageIndex to 0 and loads the first page through
 * FeedbackLoadCallback. A pull-up load runs onLoadMore → onRefresh → initList, which advances
 * pageIndex and loads the next page through FeedbackLoadMoreCallback. Every request sends
 * surveyID, the page number and a page size of 10.
 */
package com.pelnerio.doctor.module.main.setting.message;

import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.entity.QuestionnaireFeedback;
import com.pelnerio.doctor.module.base.BaseListActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 发送问卷详细界面
 */
public class QuesDetailActivity extends BaseListActivity
{
	/** 页大小 */
	private final int pageSize = 10;
	int pageIndex;
	ArrayList<QuestionnaireFeedback> answers;
	CustomListView listView;
	QuestionnaireFeedbackAdapter adapter;
	String surveyId;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.layout_common_listview);

		// Read before initData, which sends it; it is null when the extra is absent.
		surveyId = getIntent().getStringExtra("surveyID");

		listView = (CustomListView) findViewById(R.id.list);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setCustomListViewListener(this);

		initBackButton();

		initData();
	}

	@Override
	protected void initList() {
		// Advanced first, so loads after page 0 ask for pages 1, 2 and onward.
		pageIndex++;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("surveyID", surveyId);
		map.put("page", String.valueOf(pageIndex));
		map.put("pageSize", String.valueOf(pageSize));
		httpClient.post("http://www.medservice.example/docmti3/surveyPublishRecord", map,
				new FeedbackLoadMoreCallback(this, this));
	}

	@Override
	protected void initData() {
		pageIndex = 0;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("surveyID", surveyId);
		map.put("page", String.valueOf(pageIndex));
		map.put("pageSize", String.valueOf(pageSize));
		httpClient.post("http://www.medservice.example/docmti3/surveyPublishRecord", map,
				new FeedbackLoadCallback(this, this));
	}

	@Override
	protected void initBackButton() {
		super.initBackButton();
		setTitleText(R.string.str_quesfeedback);
	}

	@Override
	public void onLoadMore() {
		onRefresh();
	}

	@Override
	public void onRefresh() {
		initList();
	}

}
