/*
 * Lists income and expense bill records one page at a time. initData resets pageIndex to 0 and
 * loads the first page through BillLoadCallback. Each pull-up load goes onLoadMore → onRefresh →
 * initList, which advances pageIndex and fetches the next page through BillLoadMoreCallback. Both
 * requests send the current page number and a fixed size of 10, so pageIndex is the state that
 * links the calls.
 */
package com.pelnerio.doctor.module.main.setting.account;

import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.common.widget.CustomListViewListener;
import com.pelnerio.doctor.entity.Bill;
import com.pelnerio.doctor.module.base.BaseListActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 余额明细,收支记录
 */
public class BalanceDetailActivity extends BaseListActivity implements CustomListViewListener
{
	/** 页大小 */
	private final int pageSize = 10;
	int pageIndex;
	ArrayList<Bill> bills;
	CustomListView listView;
	BillAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.layout_common_listview);
		listView = (CustomListView) findViewById(R.id.list);
		// Only pull-to-load is enabled and pull-to-refresh is off, so pages are added only by
		// loading more at the bottom.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setCustomListViewListener(this);
		listView.setEmptyView(R.layout.include_recoder_list_empty);

		initBackButton();

		initData();
	}

	@Override
	protected void initBackButton()
	{
		super.initBackButton();
		setTitleText(R.string.str_balance_detail);
	}

	@Override
	public void onLoadMore()
	{
		onRefresh();
	}

	@Override
	public void onRefresh()
	{
		initList();
	}

	@Override
	protected void initList()
	{
		// The index is incremented before the request, so after the first page 0 the following
		// loads ask for pages 1, 2, 3 and so on.
		pageIndex++;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("page", String.valueOf(pageIndex));
		map.put("pageSize", String.valueOf(pageSize));

		httpClient.post("http://www.medservice.example/docmti/myBill", map, new BillLoadMoreCallback(this, this));
	}

	@Override
	protected void initData()
	{
		// Reset so that the next initList asks for page 1 again.
		pageIndex = 0;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("page", String.valueOf(pageIndex));
		map.put("pageSize", String.valueOf(pageSize));

		httpClient.post("http://www.medservice.example/docmti/myBill", map, new BillLoadCallback(this, this), true);
	}

}
