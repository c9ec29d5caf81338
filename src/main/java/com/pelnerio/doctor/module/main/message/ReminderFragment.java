/*
 * Shows a pull-to-refresh list of reminders fetched from the consultRemind endpoint in pages of
 * 10. onActivityCreated first configures the list, then initData posts page 0. Each pull-down
 * refresh moves page forward by one and posts again, handled by a different callback. parseRemind
 * turns a response into a Bundle with the message, the success flag and a list of content/date
 * bundles, and getMessageRemind exposes it publicly.
 */
package com.pelnerio.doctor.module.main.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.module.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReminderFragment extends BaseListFragment {
    
    /**
     * Page index sent to the server: initData resets it to 0 and each refreshData increments it
     * before posting.
     */
    int page = 0;
    private final int pageSize = 10;
    CustomListView listView;
    RemindAdapter adapter;
    ArrayList<Bundle> reminders;
 
    /**
     * getString, getBoolean and getJSONArray throw JSONException when a key is missing, so a
     * response without message, success, remind or a reminder's content/date fails as a whole. An
     * empty remind array gives an empty list.
     */
    private Bundle parseRemind(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Bundle bundle = new Bundle();
        bundle.putString("message", object.getString("message"));
        bundle.putBoolean("success", object.getBoolean("success"));
        
        ArrayList<Bundle> reminds = new ArrayList<Bundle>();
        JSONArray remind = object.getJSONArray("remind");
       
         for (int i = 0; i < remind.length(); i++) {
         Bundle remindBundle = new Bundle();
         // The cast throws ClassCastException if an element of remind is not a JSON object.
         JSONObject jsonRemind = (JSONObject) remind.get(i);
         remindBundle.putString("content", jsonRemind.getString("content"));
         remindBundle.putString("date", jsonRemind.getString("date"));
         reminds.add(remindBundle);
         }
        bundle.putParcelableArrayList("remind", reminds);
        return bundle;
    }

    private void initListView() {
        View view = getView();
        listView = (CustomListView) view.findViewById(R.id.listview);
        listView.setPullRefreshEnable(true);
        // Load-more stays off, matching the empty onLoadMore, so further pages come only through
        // pull-down refresh.
        listView.setPullLoadEnable(false);
        listView.setCustomListViewListener(this);
        listView.setEmptyView(R.layout.view_empty_remind);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_assistant_remind, null);
    }
    
    public Bundle getMessageRemind(String json) throws JSONException{
        return parseRemind(json);
    }

    @Override
    public void initData() {
        // Reset to 0 so the next refreshData starts counting from page 1.
        page = 0;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        httpClient.post("http://www.clinic-app.example/docmti3/consultRemind", params, new RemindPostCallback(this),
                true);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);   
        // getView only returns the inflated layout after createView, so the list is looked up here
        // rather than earlier, and before the first request is sent.
        initListView();
        initData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        
    }
    
    public void refreshData(){
        // Pre-increment: after initData fetched page 0, the first refresh asks for page 1, the
        // next for page 2, and so on.
        page++;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        httpClient.post("http://www.clinic-app.example/docmti3/consultRemind", params, new RemindRefreshCallback(this));
    }
    
}
