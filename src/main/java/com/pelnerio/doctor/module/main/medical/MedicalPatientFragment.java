/*
 * Shows a paged list of the doctor's patient medical records from the server, optionally narrowed
 * to one record type. init resets pageIndex to 0 and posts the first page with a refresh callback,
 * while loadNextPage advances pageIndex and posts with a load-more callback; both send the shared
 * medicalType filter and pageSize. getAllMedical turns a response string into one Bundle per
 * record, keyed by field names the list and detail screens read. The custom list view reports
 * pull-to-refresh and load-more back to this fragment, and every onResume also reloads from page
 * 0.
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 患者病历列表
 */
public class MedicalPatientFragment extends BaseListFragment {

    /**
     * Sent as "pagesize" with every request, so page N covers records N*10 to N*10+9 if the server
     * pages from zero.
     */
    private final int pageSize = 10;

    /**
     * Zero-based page counter shared by init and loadNextPage; it must be reset by init before
     * paging restarts.
     */
    int pageIndex;

    CustomListView listView;
    MedicalListAdapter adapter;
    ArrayList<Bundle> medicalList;

    String cacheKey = "tempJson";
    /**
     * -1 means no filter: the "type" parameter is left out of both requests. Set through
     * getMedicalsByType.
     */
    private int medicalType = -1;

    /**
     * Needs the fragment's view to exist, so it is called from onActivityCreated, after createView
     * has inflated the layout.
     */
    private void initListView() {
        listView = (CustomListView) getView().findViewById(R.id.listView);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        // Registers this fragment so the list's pull gestures call onRefresh and onLoadMore below.
        listView.setCustomListViewListener(this);
        listView.setEmptyView(R.layout.layout_no_content);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_custom_list_view, null);
    }

    /**
     * pageIndex is incremented before the request is built, so after init has sent page 0 the
     * first load-more sends page=1, then page=2, and so on.
     */
    void loadNextPage() {
        //获取下一页数据
        pageIndex++;
        HashMap<String, String> map = new HashMap<String, String>();
        if (medicalType != -1) {
            map.put("type", String.valueOf(medicalType));
        }
        map.put("page", String.valueOf(pageIndex));
        map.put("pagesize", String.valueOf(pageSize));
        // Uses the load-more callback, not the refresh callback init uses.
        httpClient.post("http://www.clinic-app.example/docmti/doctorGetAllMedicals", map, new PatientLoadCallback(MedicalPatientFragment.this));
    }

    public void deletePatientMedicalTips(String emrId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("medicalID", emrId);
        httpClient.post("http://www.clinic-app.example/docmti3/deletePatientMedicalTips", params, new PatientDeleteCallback(this));
    }

    /**
     * Throws JSONException if the array or any required key of any record is missing or of the
     * wrong type, so one malformed record fails the whole page. Shared fields are read for every
     * record; the switch adds the type-specific ones.
     */
    public ArrayList<Bundle> getAllMedical(String response) throws JSONException {

        JSONObject rs = new JSONObject(response);
        ArrayList<Bundle> bundleList = new ArrayList<Bundle>();
        JSONArray canadianEmrs = rs.getJSONArray("canadianemrs");

        for (int i = 0; i < canadianEmrs.length(); i++) {
            Bundle bundle = new Bundle();
            JSONObject object = canadianEmrs.getJSONObject(i);
            bundle.putString("name", object.getString("patientname"));
            bundle.putString("patientId", object.getString("patientid"));
            bundle.putString("patientUserId", object.getString("patientuserid"));
            // The server sends a relative path, so the host is prefixed here and for each
            // attachment below.
            bundle.putString("patientUrl", "http://www.clinic-app.example" + object.getString("patienturl"));
            bundle.putString("isNew", object.getString("isNew"));
            bundle.putString("date", object.getString("time"));
            int type = object.getInt("type");
            bundle.putInt("type", type);
            // Types 1 and 2 carry attachment URLs under "fileUrl"; types 3 and 4 read their id
            // from "healthid" and "modeId" instead of "id".
            switch (type) {
                case 1:
                    bundle.putString("id", object.getString("id"));
                    // The title for type 1 comes from the numeric mobiletype field through
                    // StringUtils.getType.
                    bundle.putString("title", StringUtils.getType(object.getInt("mobiletype")));
                    bundle.putString("medicalName", object.getString("name"));
                    bundle.putString("content", object.getString("diagnose"));
                    JSONArray file = object.getJSONArray("file");
                    ArrayList<String> fileUrls = new ArrayList<String>();
                    for (int j = 0; j < file.length(); j++) {
                        fileUrls.add("http://www.clinic-app.example" + file.getJSONObject(j).getString("fileUrl"));
                    }
                    bundle.putStringArrayList("fileUrl", fileUrls);

                    break;
                case 2:
                    bundle.putString("id", object.getString("id"));
                    bundle.putString("title", "医院病历");
                    bundle.putString("content", object.getString("diagnose"));
                    file = object.getJSONArray("file");
                    fileUrls = new ArrayList<String>();
                    for (int j = 0; j < file.length(); j++) {
                        fileUrls.add("http://www.clinic-app.example" + file.getJSONObject(j).getString("fileUrl"));
                    }
                    bundle.putStringArrayList("fileUrl", fileUrls);
                    break;
                case 3:
                    bundle.putString("id", object.getString("healthid"));
                    bundle.putString("title", "健康日记");
                    bundle.putString("content", object.getString("mainIllness"));

                    break;
                case 4:
                    bundle.putString("id", object.getString("modeId"));
                    bundle.putString("title", "随诊病历");
                    bundle.putString("content", object.getString("modeName"));
                    break;
                // Records of any other type are still added, carrying only the shared fields and
                // "type", with no id, title or content.
                default:
                    break;
            }
            bundleList.add(bundle);

        }
        return bundleList;

    }

    /**
     * Stores the filter and reloads from page 0; passing -1 clears the filter.
     */
    public void getMedicalsByType(int type) {
        this.medicalType = type;
        init();
    }

    /**
     * Also the target of onRefresh, onResume and refreshData, so every reload restarts at page 0
     * with the current filter.
     */
    public void init() {
        pageIndex = 0;
        HashMap<String, String> map = new HashMap<String, String>();
        if (medicalType != -1) {
            map.put("type", String.valueOf(medicalType));
        }
        map.put("page", String.valueOf(pageIndex));
        map.put("pagesize", String.valueOf(pageSize));
        httpClient.post("http://www.clinic-app.example/docmti/doctorGetAllMedicals", map, new PatientRefreshCallback(this), true);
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
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so returning from another screen shows current
        // data.
        init();
    }

    public void refreshData() {
        init();
    }

}
