/*
 * Shows the doctor's questionnaires in a paged list with both pull-to-refresh and pull-to-load.
 * Refreshing calls initData, which resets page to 0 and posts the first page through
 * QuestionnaireLoadCallback. Loading more calls refresh, which advances page and posts the next
 * page through QuestionnaireLoadMoreCallback. Both send the page number and a page size of 10
 * under the key "pagesize".
 */
package com.pelnerio.doctor.module.main.setting.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.entity.Questionnaire;
import com.pelnerio.doctor.module.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class QuestionnaireFragment extends BaseListFragment
{
	/** 页大小 */
	private final int pageSize = 10;
	int page;
	QuestionnaireAdapter adapter;
	ArrayList<Questionnaire> questionnaires;
	CustomListView listView;

	@SuppressLint("InflateParams")
	@Override
	protected View createView(LayoutInflater inflater)
	{
		return inflater.inflate(R.layout.layout_common_listview, null);
	}

	protected void initListView()
	{
		// Needs the created root view, so it runs from onActivityCreated.
		listView = (CustomListView) getView().findViewById(R.id.list);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setCustomListViewListener(this);
		listView.setEmptyView(R.layout.include_recoder_list_empty3);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		initListView();
		initData();
	}

	@Override
	public void onRefresh()
	{
		initData();
	}

	@Override
	public void onLoadMore()
	{
		refresh();
	}

	public void delete()
	{
	}

	public void refresh()
	{
		// Advanced before sending, so after page 0 the loads ask for pages 1, 2 and so on.
		page++;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("page", String.valueOf(page));
		map.put("pagesize", String.valueOf(pageSize));

		httpClient.post("http://www.medservice.example/docmti3/surveyList", map, new QuestionnaireLoadMoreCallback(this));
	}

	@Override
	public void initData()
	{
		// Reset so that a pull-to-refresh starts again from page 0 and the next load asks for page
		// 1.
		page = 0;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("page", String.valueOf(page));
		map.put("pagesize", String.valueOf(pageSize));

		httpClient.post("http://www.medservice.example/docmti3/surveyList", map, new QuestionnaireLoadCallback(this), true);
	}

}
