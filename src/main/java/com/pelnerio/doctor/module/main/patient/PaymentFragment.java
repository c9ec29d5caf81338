/*
 * Shows paying patients in an expandable list and reloads them from getGroupPatientOfPay each time
 * the fragment resumes. searchPatientsByName posts the search text to searchPatientsByPayGroup,
 * and cancelNewStatus posts an id to cancelNewStatus. Each response goes to its own callback
 * object holding this fragment.
 */
package com.pelnerio.doctor.module.main.patient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.widget.CustomExpandableListView;
import com.pelnerio.doctor.module.base.BaseFragment;

import java.util.HashMap;

public class PaymentFragment extends BaseFragment {

    CustomExpandableListView listView;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_patient_tab_payment, null);
    }

    void loadPayPatients() {
        httpClient.post("http://www.clinic-app.example/docmti/getGroupPatientOfPay", new PayPatientsCallback(
                this), true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        listView = (CustomExpandableListView) getView().findViewById(R.id.listview);
        // A null group indicator removes the default expand/collapse arrow from group rows.
        listView.setGroupIndicator(null);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means returning to this tab or screen always refetches the
        // list.
        loadPayPatients();
    }

    public void searchPatientsByName(String value) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("value", value);
        httpClient.post("http://www.clinic-app.example/docmti/searchPatientsByPayGroup", params,
                new SearchPatientsCallback(this), true);
    }

    private void cancelNewStatus(String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        httpClient.post("http://www.clinic-app.example/docmti/cancelNewStatus", params,
                new CancelNewStatusCallback(this), true);

    }
}
