/*
 * Shows a paged list of pending medical records, using the same paging scheme as the patient list
 * but without a type filter. loadFirstPage resets pageIndex to 0 and posts with a refresh
 * callback, and loadNextPage increments it and posts with a load-more callback. Refresh, resume
 * and refreshData all go through loadFirstPage. getPendingMedicals parses a response into one
 * Bundle per record, wrapped in an outer Bundle, with each attachment URL rewritten to a "_200"
 * thumbnail form.
 */
package com.pelnerio.doctor.module.main.medical;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.module.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待查病历列表
 */

public class MedicalPendingFragment extends BaseListFragment {
    private final int pageSize = 10;

    int pageIndex;

    CustomListView listView;
    ArrayList<Bundle> medicalList;
    MedicalPendingAdapter adapter;

    String cacheKey = "isrepeat";

    private void initListView() {
        listView = (CustomListView) getView().findViewById(R.id.listView);
        // Removes the row divider, unlike the patient list.
        listView.setDivider(null);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setCustomListViewListener(this);
        listView.setEmptyView(R.layout.layout_no_content);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_custom_list_view, null);
    }

    /**
     * Sends page=0; the trailing true argument matches the patient list's first-page request.
     */
    void loadFirstPage() {
        pageIndex = 0;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageIndex));
        map.put("pagesize", String.valueOf(pageSize));
        httpClient.post("http://www.clinic-app.example/docmti/pendingMedicals", map, new PendingRefreshCallback(MedicalPendingFragment.this), true);
    }

    /**
     * Increments before sending, so the first call after loadFirstPage asks for page 1.
     */
    void loadNextPage() {
        //获取下一页数据
        pageIndex++;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageIndex));
        map.put("pagesize", String.valueOf(pageSize));
        httpClient.post("http://www.clinic-app.example/docmti/pendingMedicals", map, new PendingLoadMoreCallback(MedicalPendingFragment.this));
    }


    /**
     * Returns a wrapper Bundle holding the record list under "images", unlike getAllMedical, which
     * returns the list itself. Throws JSONException on any missing or mistyped key, failing the
     * whole page.
     */
    public Bundle getPendingMedicals(String response) throws JSONException {
        Bundle bundle = new Bundle();

        JSONObject result = new JSONObject(response);
        ArrayList<Bundle> bundleList = new ArrayList<Bundle>();
        JSONArray canadianEmrs = result.getJSONArray("canadianemrs");

        for (int i = 0; i < canadianEmrs.length(); i++) {
            Bundle bundle2 = new Bundle();
            JSONObject object = canadianEmrs.getJSONObject(i);
            String time = object.getString("time");
            // Keeps only the text before the first space: a time "A B" is stored as "A". With no
            // space the whole string is kept.
            String[] times = time.split(" ");
            bundle2.putString("date", times[0]);

            int type = object.getInt("type");
            bundle2.putInt("type", type);

            switch (type) {
                case 1:
                    bundle2.putString("id", object.getString("id"));
                    bundle2.putString("title", StringUtils.getType(object.getInt("mobiletype")));
                    bundle2.putString("content", object.getString("diagnose"));
                    bundle2.putString("medicalName", object.getString("name"));

                    JSONArray file = object.getJSONArray("file");
                    ArrayList<String> fileUrls = new ArrayList<String>();
                    for (int j = 0; j < file.length(); j++) {
                        // Index of the last dot, used to copy the extension. For "/x/a.jpg" the
                        // stored URL is host + "/x/a.jpg_200.jpg".
                        int i1 = file.getJSONObject(j).getString("fileUrl").lastIndexOf(".");

                        fileUrls.add("http://www.clinic-app.example"
                                + file.getJSONObject(j).getString("fileUrl") + "_200."
                                + file.getJSONObject(j).getString("fileUrl").substring(i1 + 1, file.getJSONObject(j).getString("fileUrl").length()));

                    }
                    bundle2.putStringArrayList("fileUrl", fileUrls);

                    break;
                case 2:
                    bundle2.putString("id", object.getString("id"));
                    // Type 2 titles come from the record's hospital field.
                    bundle2.putString("title", object.getString("hospital"));
                    bundle2.putString("content", object.getString("diagnose"));

                    file = object.getJSONArray("file");
                    fileUrls = new ArrayList<String>();
                    for (int j = 0; j < file.length(); j++) {

                        int i1 = file.getJSONObject(j).getString("fileUrl").lastIndexOf(".");

                        fileUrls.add("http://www.clinic-app.example"
                                + file.getJSONObject(j).getString("fileUrl") + "_200."
                                + file.getJSONObject(j).getString("fileUrl").substring(i1 + 1, file.getJSONObject(j).getString("fileUrl").length()));

                    }
                    bundle2.putStringArrayList("fileUrl", fileUrls);
                    break;
                // Other types, including 3 and 4, keep only date and type.
                default:
                    break;
            }
            bundleList.add(bundle2);
        }
        bundle.putParcelableArrayList("images", bundleList);
        return bundle;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListView();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 every time the fragment resumes.
        loadFirstPage();
    }

    /**
     * Called by MedicalTabActivity.refreshData.
     */
    public void refreshData() {
        loadFirstPage();
    }

}
