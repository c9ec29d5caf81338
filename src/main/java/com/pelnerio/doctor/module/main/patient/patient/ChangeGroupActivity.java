/*
 * Shows the patient groups a doctor can move a patient into and lets approved doctors add a new
 * group. initData loads page 0 of the group list from the updatePatientGroupStep1 endpoint for the
 * patient passed in the intent, and builds a GroupAdapter that is given the patient's current
 * group id. Pull-to-refresh goes through initList, which asks for the following page instead.
 * onCreate has to set user before initBackButton runs, because checkApproved reads it there to
 * decide whether the add-group button appears and which empty view is used. A successful return
 * from AddGroupActivity reloads the list from page 0.
 */
package com.pelnerio.doctor.module.main.patient.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.app.AshineApplication;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.entity.User;
import com.pelnerio.doctor.module.base.BaseListActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeGroupActivity extends BaseListActivity {

    CustomListView listView;
    /**
     * Backing list for the adapter. initData replaces it on every successful load; it is not
     * touched by initList.
     */
    ArrayList<Bundle> groups;
    GroupAdapter adapter;
    private User user;
    String patientId;
    String groupId;
    /**
     * Each request, first load or refresh, asks for this many groups.
     */
    private final int pageSize = 10;
    /**
     * Page of the last request. initData resets it to 0, and initList increments it before
     * posting, so the first refresh asks for page 1.
     */
    int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = ((AshineApplication) activity.getApplicationContext()).getUser();
        patientId = getIntent().getStringExtra("patientID");
        groupId = getIntent().getStringExtra("groupID");
        setContentLayout(R.layout.activity_commonlist);
        initBackButton();
        listView = (CustomListView) findViewById(R.id.commonListView);
        // Only pull-to-refresh is offered, so onLoadMore is never needed.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setCustomListViewListener(this);
        // The user's audit status picks between the two empty views.
        if(checkApproved()){
            listView.setEmptyView(R.layout.include_emptyview);
        }else {
            listView.setEmptyView(R.layout.include_emptyview_nopatient);
        }
        // This runs after the listener is set, so the first response lands in a configured list.
        initData();

    }

    /**
     * Expects an object whose "groupName" key holds an array of objects, each with groupID,
     * groupName and an int flag. For example,
     * {"groupName":[{"groupID":"7","groupName":"A","flag":1}]} gives one Bundle holding those
     * three values. If any key is missing or flag is not an int, a JSONException is thrown and no
     * partial list is returned.
     */
    final ArrayList<Bundle> parseGroups(String o) throws JSONException {
        ArrayList<Bundle> groups = new ArrayList<Bundle>();
        JSONArray array = new JSONObject(o).getJSONArray("groupName");
        int len = array.length();
        for (int i = 0; i < len; i++) {
            JSONObject obj = array.getJSONObject(i);
            Bundle bl = new Bundle();
            bl.putString("groupID", obj.getString("groupID"));
            bl.putString("groupName", obj.getString("groupName"));
            bl.putInt("flag", obj.getInt("flag"));
            groups.add(bl);
        }
        return groups;
    }

    @Override
    protected void initBackButton() {
        super.initBackButton();
        setTitleText(R.string.changegroup);

        // The add-group action only exists for users who pass checkApproved. Its result comes back
        // in onActivityResult under request code 2.
        if (checkApproved()) {
            setSaveText(R.string.addgroup);
            setSaveFunction(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent i = new Intent(ChangeGroupActivity.this, AddGroupActivity.class);
                    startActivityForResult(i, 2);
                }
            });
        }
    }

    @Override
    protected void initList() {
        // The increment happens before the request, so each refresh moves one page further from
        // the page 0 that initData loaded.
        pageIndex++;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("patientID", patientId);
        httpClient.post("https://www.medapp.example/docmti3/updatePatientGroupStep1", map,
                new RequestResult(ChangeGroupActivity.this) {

                    @Override
                    public void onSuccess(final String o) {
                        try {
                            ArrayList<Bundle> gl = parseGroups(o);
                            // The result goes to the list together with a no-record tip layout,
                            // not through the GroupAdapter that initData creates.
                            listView.loadFinish(gl,
                                    R.layout.tip_norecord);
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

    public boolean checkApproved(){
        // True only with a logged-in user whose audit status is 3 or 0. A null user always gives
        // false.
        if(user != null && (user.getAuditStatus() == 3 || user.getAuditStatus() == 0)){
            return true;
        }
        return false;
    }


    @Override
    protected void initData() {
        // Resets paging, so after adding a group the list starts again from page 0.
        pageIndex = 0;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("patientID", patientId);
        httpClient.post("https://www.medapp.example/docmti3/updatePatientGroupStep1", map,
                new RequestResult(ChangeGroupActivity.this) {
                    @Override
                    public void onSuccess(final String o) {
                        try {
                            groups = parseGroups(o);
                            // An empty result is turned into a single empty Bundle, so the adapter
                            // always gets at least one row.
                            if (groups.isEmpty()) {
                                groups.add(new Bundle());
                            }
                            // The adapter gets the patient's current group id from the intent.
                            adapter = new GroupAdapter(ChangeGroupActivity.this, groups, groupId);
                            listView.loadFinish(groups, adapter);
                        } catch (JSONException e) {
                            showToast(R.string.loadlistfailed);
                        }
                    }

                    @Override
                    public void onFailure(final String message) {
                        showToast(R.string.loadlistfailed);
                    }
                });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

        initList();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 2 is the add-group screen. Only a RESULT_OK return reloads the
                // list.
                case 2:
                    initData();
                    break;

                default:
                    break;
            }
        }
    }


}
