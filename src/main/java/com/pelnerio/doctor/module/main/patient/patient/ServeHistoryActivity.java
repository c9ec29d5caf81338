package com.pelnerio.doctor.module.main.patient.patient;

import android.os.Bundle;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.tools.DialogUtil;
import com.pelnerio.doctor.common.util;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.common.widget.CustomListViewListener;
import com.pelnerio.doctor.entity.ServeHistory;
import com.pelnerio.doctor.module.base.BaseListActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists a patient's service history from the serviceHistory endpoint in pages of ten, with
 * pull-to-refresh and load-more. loadFirstPage replaces the shared histories list and adapter.
 * loadNextPage appends only entries the list does not already contain, and it stops load-more once
 * a page adds nothing. The call button dials the patient number passed in the intent. Refresh and
 * load-more both go through the listener set in onCreate, so both loaders write to the same
 * histories and pageIndex.
 */
public class ServeHistoryActivity extends BaseListActivity implements CustomListViewListener {
    String patientName;
    /**
     * Taken from the intent once and never reloaded.
     */
    private String patientPhone;

    CustomListView listView;
    String patientId;
    /**
     * Shared by both loaders. loadNextPage appends to whatever loadFirstPage last built.
     */
    ArrayList<ServeHistory> histories = new ArrayList<ServeHistory>();
    ServeHistoryAdapter adapter;
    private final int pageSize = 10;
    /**
     * The last page that was successfully parsed. loadNextPage only moves it after a response
     * parses, so a failed request is retried with the same page.
     */
    int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_serve_record);
        listView = (CustomListView) findViewById(R.id.commonListView);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setCustomListViewListener(this);
        listView.setDivider(null);
        patientId = getIntent().getStringExtra("patientId");
        patientName = getIntent().getStringExtra("patientName");
        patientPhone = getIntent().getStringExtra("patientPhone");
        initBackButton();

        loadFirstPage();
    }

    @Override
    protected void initBackButton() {

        DialogUtil.setViewFunction(activity, R.id.patient_history_cancel, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        DialogUtil.setViewFunction(activity, R.id.patient_history_call, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null or blank number after trimming gives a toast instead of a call. The
                // untrimmed value is what gets dialed.
                if (patientPhone != null && !patientPhone.trim().isEmpty()) {
                    util.callPhoneForPatient(activity, patientPhone, patientId);
                } else {

                    showToast(R.string.patientwithoutphone);
                }
            }
        });
    }

    private void loadFirstPage() {
        // Pages count from 0. loadNextPage asks for the page after pageIndex, so its first request asks for page 1.
        pageIndex = 0;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("patientID", patientId);
        httpClient.post("https://www.medapp.example/docmti3/serviceHistory", map, new RequestResult(this) {

            @Override
            public void onSuccess(final String o) {
                try {
                    // A fresh list is built, so a refresh throws away every page appended earlier.
                    histories = new ArrayList<ServeHistory>();
                    JSONArray array = new JSONObject(o).getJSONArray("list");
                    int len = array.length();
                    for (int i = 0; i < len; i++) {
                        ServeHistory h = ServeHistory.ServeHisotryFromJson(array.getJSONObject(i));
                        histories.add(h);
                    }
                    // An empty first page becomes one blank ServeHistory, so the adapter always
                    // has a row.
                    if (histories.isEmpty()) {
                        histories.add(new ServeHistory());
                    }
                    adapter = new ServeHistoryAdapter(ServeHistoryActivity.this,
                            histories, R.layout.item_servicehistory);
                    listView.loadFinish(histories, adapter);
                } catch (JSONException e) {
                    listView.setPullLoadEnable(false);
                    showToast(R.string.loadlistfailed);
                }
            }

            @Override
            public void onFailure(final String message) {
                listView.setPullLoadEnable(false);
                showToast(R.string.loadlistfailed);
            }
        });

    }

    private void loadNextPage() {
        // A local copy is kept so the callback commits exactly the page it asked for. After the
        // first page, pageIndex is 0, so this asks for page 1, then 2, and so on.
        final int nextPage = pageIndex + 1;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(nextPage));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("patientID", patientId);
        httpClient.post("https://www.medapp.example/docmti3/serviceHistory", map, new RequestResult(this) {

            @Override
            public void onSuccess(final String o) {
                try {
                    JSONArray array = new JSONObject(o).getJSONArray("list");
                    int len = array.length();
                    boolean success = false;
                    for (int i = 0; i < len; i++) {
                        ServeHistory h = ServeHistory.ServeHisotryFromJson(array.getJSONObject(i));
                        // Duplicates are found with contains, so which entries count as equal
                        // depends on ServeHistory's equals.
                        if (!histories.contains(h)) {
                            histories.add(h);
                            success = true;
                        }
                    }
                    // The page counts as consumed even when it brought nothing new.
                    pageIndex = nextPage;
                    // A page with no new entries, including an empty one, turns load-more off.
                    if (!success) {
                        listView.setPullLoadEnable(false);
                    } else {
                        if (histories.isEmpty()) {
                            histories.add(new ServeHistory());
                        }
                        // A new adapter is built over the grown list each time instead of updating
                        // the old one.
                        adapter = new ServeHistoryAdapter(ServeHistoryActivity.this,
                                histories, R.layout.item_servicehistory);
                        listView.loadFinish(histories, adapter);
                    }
                } catch (JSONException e) {
                    listView.setPullLoadEnable(false);
                    showToast(R.string.loadlistfailed);
                }
            }

            @Override
            public void onFailure(final String message) {
                // Any failure turns load-more off and shows the failure toast.
                listView.setPullLoadEnable(false);
                showToast(R.string.loadlistfailed);
            }
        });

    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }
}
