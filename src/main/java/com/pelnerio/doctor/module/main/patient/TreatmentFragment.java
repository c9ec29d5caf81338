/*
 * Fragment for the diagnosis-group tab. It inflates fragment_treatment, sets up the expandable
 * list once the activity exists, and re-requests group data on every onResume through initData.
 * cancelNewStatus posts an id, and searchPatientsByName posts a name; each request hands a
 * callback holding this fragment.
 */
package com.pelnerio.doctor.module.main.patient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.widget.CustomExpandableListView;
import com.pelnerio.doctor.module.base.BaseFragment;

import java.util.HashMap;

/**
 * 诊断分组的Fragment
 */
public class TreatmentFragment extends BaseFragment {
	
	CustomExpandableListView expandableList;
	
	@Override
    protected View createView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_treatment, null);
    }

	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
	    // getView is non-null here because createView has already returned the inflated layout.
	    this.expandableList = (CustomExpandableListView)getView().findViewById(R.id.lv_patient_list);
	    // A null indicator removes the default expand arrow from the group rows.
	    this.expandableList.setGroupIndicator(null);
    }
    
	@Override
    public void onResume() {
	    super.onResume();
	    // Group data is fetched again each time the fragment returns to the foreground, not only
	    // when it is first created.
	    this.initData();
    }
	
	public void initData() {
		this.httpClient.post("http://www.clinic-app.example/docmti/getTheatGroup", new TheatGroupCallback(this), true);
	}
	
	/** 更改未查看为已查看 */
	private void cancelNewStatus(String id){
		HashMap<String, String> fields = new HashMap<String, String>();
		fields.put("id", id);
		// The id is sent as the single "id" form field.
		this.httpClient.post("http://www.clinic-app.example/docmti/cancelNewStatus", fields, new CancelNewStatusCallback(this), true);	
	}
	
	public void searchPatientsByName(String name) {		
		HashMap<String, String> fields = new HashMap<String, String>();
		fields.put("value", name);
		this.httpClient.post("http://www.clinic-app.example/docmti/searchPatientsByTheatGroup", fields, new SearchByTheatGroupCallback(this));
	}
}
