/*
 * Shows the doctor's message records, graphic and chat, in a paged list that can be filtered by
 * type. initData resets page to 0 and posts the first page through MessageRecordLoadCallback. It
 * runs on activity creation, on every resume, from refreshData, and whenever setMessageRecordType
 * changes the filter. A pull-up load goes through onLoadMore to initListeners, which advances page
 * and posts the next page through MessageRecordLoadMoreCallback. Tapping a row opens the graphic
 * or chat screen for that record's patient.
 */
package com.pelnerio.doctor.module.main.setting.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.ActivityNavigator;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.entity.MessageRecord;
import com.pelnerio.doctor.module.base.BaseListFragment;
import com.pelnerio.doctor.module.main.patient.im.ChatMsgActivity;
import com.pelnerio.doctor.module.main.patient.im.GraphicMsgActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 消息记录-图文、聊天
 */
public class MessageRecordFragment extends BaseListFragment implements OnItemClickListener
{
	/** 页大小 */
	private final int pageSize = 10;
	ArrayList<MessageRecord> records;
	/** 消息类型 */
	private int type = -1;
	MessageRecordAdapter adapter;
	int page = 0;
	CustomListView listView;

	@SuppressLint("InflateParams")
	@Override
	protected View createView(LayoutInflater inflater)
	{
		return inflater.inflate(R.layout.layout_common_listview, null);
	}

	private void initListView()
	{
		// Needs the fragment's root view, so it is called from onActivityCreated after createView
		// has returned one.
		listView = (CustomListView) getView().findViewById(R.id.list);
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);
		listView.setCustomListViewListener(this);
		listView.setOnItemClickListener(this);
		listView.setEmptyView(R.layout.include_recoder_list_empty2);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		initListView();
		initData();
	}

	public void refreshData()
	{
		initData();
	}

	public void setMessageRecordType(int type)
	{
		this.type = type;
		// Reloads from page 0 at once so that the list matches the new filter.
		initData();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		initData();
	}

	@Override
	public void onRefresh()
	{
	}

	@Override
	public void onLoadMore()
	{
		initListeners();
	}

	@Override
	protected void initListeners()
	{
		// Page is advanced before sending, so loads after the first request ask for pages 1, 2, 3
		// and so on.
		page++;
		HashMap<String, String> map = new HashMap<String, String>();
		if (type != -1) map.put("type", String.valueOf(type));
		map.put("page", String.valueOf(page));
		map.put("pageSize", String.valueOf(pageSize));
		httpClient.post("http://www.medservice.example/docmti3/messageRecordList", map, new MessageRecordLoadMoreCallback(this));
	}

	/**
	 * 初始化数据
	 */
	@Override
	protected void initData()
	{
		page = 0;
		HashMap<String, String> map = new HashMap<String, String>();
		if (type != -1) map.put("type", String.valueOf(type));
		map.put("page", String.valueOf(page));
		map.put("pageSize", String.valueOf(pageSize));
		httpClient.post("http://www.medservice.example/docmti3/messageRecordList", map, new MessageRecordLoadCallback(this), true);

	}

	@SuppressWarnings("deprecation")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// A position of -1 is ignored.
		if (position == -1) return;
		// List positions are one ahead of records, so position 1 reads records.get(0).
		MessageRecord record = records.get(position - 1);
		// titleID must be a numeric string, because Integer.parseInt throws NumberFormatException
		// otherwise. IDs other than 10 and 11 match no case and do nothing.
		switch (Integer.parseInt(record.getTitleID()))
		{
			case 10:
				// 图文消息
				ActivityNavigator.switchTo(getActivity(), GraphicMsgActivity.class,
						"patientId", record.getPatientID(), "patientName", record.getTitle(),
						"graphicsId", record.getTypeID(), "isMerge", "true");
				break;
			case 11:
				// 聊天消息
				ActivityNavigator.switchTo(getActivity(), ChatMsgActivity.class,
						"patientId", record.getPatientID(), "patientName", record.getTitle());
				break;
		}
	}
}
