/*
 * Lists the doctor's patient groups from getGroupList in pages of 10, with pull-up loading more
 * and pull-down refresh disabled. Each onResume reads the user's audit status from the
 * application. With status 0 or 3 the list is shown and initData reloads page 0; otherwise a
 * full-screen audit view replaces the list and no request is sent. getGroups turns the response's
 * groups array into Group beans through JsonBeanParser. Views are looked up in onActivityCreated,
 * which runs before onResume, so the visibility switch finds them set.
 */
package com.pelnerio.doctor.module.main.patient;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.app.AshineApplication;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.entity.Group;
import com.pelnerio.doctor.entity.User;
import com.pelnerio.doctor.http.parser.JsonBeanParser;
import com.pelnerio.doctor.module.base.BaseListFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupFragment extends BaseListFragment {

    private final int pageSize = 10;
    int page;
    ArrayList<Group> groups;

    GroupAdapter adapter;
    private User user;
    CustomListView listView;
    /**
     * Keeps the last status read: if getUser returns null in onResume the old value stays, and the
     * initial 0 means the list is shown.
     */
    private int auditStatus;// 审核状态
    private View auditView;
    
    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_patient_tab_group, null);
    }

    protected void initViews() {
        View view = this.getView();
        listView = (CustomListView) view.findViewById(R.id.listview);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(true);
        listView.setCustomListViewListener(this);
        listView.setEmptyView(R.layout.view_no_group);
        auditView = view.findViewById(R.id.full_screen_view_group);
    }

    /**
     * Reflection exceptions from JsonBeanParser.parseToBean and any JSONException from a missing
     * groups key propagate to the caller.
     */
    public ArrayList<Group> getGroups(String json) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException,
            JSONException {
        JSONObject jsonObject = new JSONObject(json);
        JSONArray jsonArray = jsonObject.getJSONArray("groups");
        ArrayList<Group> groups = new ArrayList<Group>();

        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject itemObj = (JSONObject) jsonArray.getJSONObject(i);
            Group group = (Group) JsonBeanParser.parseToBean(itemObj, Group.class);
            groups.add(group);
        }
        return groups;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        
    }

    @Override
    public void initData() {
        page = 0;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        httpClient.post("http://www.clinic-app.example/docmti/getGroupList", params, new GroupListCallback(this),
                true);
    }

    /**
     * Left empty because pull refresh is turned off in initViews.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        refresh();
    }

    @Override
    public void onResume() {
    	super.onResume();
    	Activity activity=getActivity();
    	AshineApplication app=(AshineApplication)(activity.getApplicationContext());
        user=app.getUser(); 
        if(user!=null){
            auditStatus = user.getAuditStatus();
        }
        // For example, status 3 shows the list and loads page 0, while status 1 shows the audit
        // view and loads nothing.
        if(auditStatus==0||auditStatus==3){
        	auditView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            initData();
        } else{
            auditView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    public void refresh() {
        // Pre-increment: after initData fetched page 0, the first load-more asks for page 1.
        page++;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        httpClient.post("http://www.clinic-app.example/docmti/getGroupList", params, new GroupRefreshCallback(
                this));
    }

    public User getUser() {
        return user;
    }
}
