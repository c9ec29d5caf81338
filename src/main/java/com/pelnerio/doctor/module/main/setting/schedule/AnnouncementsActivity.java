/*
 * Paged list of announcements with pull-to-refresh and load-more. initData resets page to 0 and
 * replaces the list and adapter with the first page. initList, run by onLoadMore, asks for the
 * next page and appends it, and onRefresh simply calls initData again. Both requests send page and
 * pageSize 10 and turn the reply into Announcement objects through wrapAnnouncements. The
 * title-bar save button and the add button both open AnnouncementActivity in add mode.
 */
package com.pelnerio.doctor.module.main.setting.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.http.JsonHttpResponseHandler;
import com.pelnerio.doctor.common.http.RequestFactory;
import com.pelnerio.doctor.common.util.BusinessUtil;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.entity.Announcement;
import com.pelnerio.doctor.module.base.BaseListActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公告列表
 * 
 * 
 */
public class AnnouncementsActivity extends BaseListActivity {

    /**
     * Holds every loaded item; it stays null until a non-empty page arrives, and initList uses
     * that null to know it must create the adapter.
     */
    ArrayList<Announcement>  announcements;
    Button                   addButton;
    AnnouncementAdapter      adapter;
    CustomListView           listView;
    /**
     * Index of the last page requested, reset to 0 on each full load.
     */
    int                      page;
    private final int        pageSize = 10;

    @Override
    protected void initBackButton() {
        super.initBackButton();
        setTitleText(R.string.announce_main_title);
        setSaveButtonShow(true);
        setSaveText(R.string.add);
        setCancelButtonShow(false);
        setCancelText(R.string.back);
        setSaveFunction(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i;
                i = new Intent(activity, AnnouncementActivity.class);
                i.putExtra("action", "add");
                startActivity(i);
            }
        });
        setCancelFunction(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initList() {
        // Incremented before the request and rolled back below when the page comes back empty or
        // the request fails, so the next pull asks for the same page again. E.g. pages 0 and 1
        // loaded, the request for 2 is empty, and page returns to 1.
        page++;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        httpClient.post("http://www.service.example/docmti3/getAllAnnouncementPage", params, new JsonHttpResponseHandler(this) {

            @Override
            public void onSuccess(boolean success, JSONObject content) {
                super.onSuccess(success, content);
                List<Map<String, Object>> data = RequestFactory.wrapListDataRequest(success, content);
                ArrayList<Announcement> newData = wrapAnnouncements(data);
                // An empty or null result means there is no further page, so the counter steps
                // back and the user is not told anything.
                if (newData == null || newData.size() == 0) {
                    page--;
                } else {
                    // If the first load came back empty, no adapter exists yet, so the first
                    // non-empty later page creates it here.
                    if (announcements == null) {
                        announcements = new ArrayList<Announcement>();
                        adapter = new AnnouncementAdapter(announcements, activity);
                        listView.setAdapter(adapter);
                    }
                    // The full list gets the new items while setData receives only this page;
                    // notifyDataSetChanged then redraws the list.
                    announcements.addAll(newData);
                    adapter.setData(newData);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                page--;
                int id = R.string.load_failed;
                // A null message falls back to the plain load-failed toast.
                if (message != null) {
                    BusinessUtil.toast(activity, id, message);
                } else {
                    BusinessUtil.toast(activity, id);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // A refresh starts over from page 0, so the next load-more asks for page 1.
        page = 0;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        httpClient.post("http://www.service.example/docmti3/getAllAnnouncementPage", params, new JsonHttpResponseHandler(this) {

            @Override
            public void onSuccess(boolean success, JSONObject content) {
                super.onSuccess(success, content);
                List<Map<String, Object>> data = RequestFactory.wrapListDataRequest(success, content);
                ArrayList<Announcement> newData = wrapAnnouncements(data);
                // An empty first page keeps the previous list and adapter and only shows a toast.
                if (newData == null || newData.size() == 0) {
                    BusinessUtil.toast(activity, R.string.empty_announcement);
                } else {
                    // The list object is replaced rather than cleared, so a new adapter is built
                    // around it; later appends from initList go into this new list.
                    announcements = newData;
                    adapter = new AnnouncementAdapter(announcements, activity);
                    listView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                int id = R.string.load_failed;
                if (message != null) {
                    BusinessUtil.toast(activity, id, message);
                } else {
                    BusinessUtil.toast(activity, id);
                }
            }
        }, true);
    }

    @Override
    protected void initView() {
        super.initView();
        listView = (CustomListView) findViewById(R.id.listview);
        // onRefresh and onLoadMore below are this activity's handlers for the listener registered
        // next.
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setCustomListViewListener(this);
        listView.setEmptyView(R.layout.empty_view);
        addButton = (Button) findViewById(R.id.add_btn);
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;
                i = new Intent(activity, AnnouncementActivity.class);
                i.putExtra("action", "add");
                startActivity(i);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.announcements);
        // initView runs before initData because the load callbacks use listView.
        initView();
        initBackButton();

        initData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        initList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

}
