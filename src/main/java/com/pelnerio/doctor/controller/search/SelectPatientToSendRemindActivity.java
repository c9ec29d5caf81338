/*
 * Picks patients for a recheck reminder without sending anything: BaseSelectPatientActivity shows
 * the grouped list, each patient is checkable, and the confirmed list goes on to
 * SendRecheckRemindActivity.
 */
package com.pelnerio.doctor.controller.search;

import android.content.Context;
import android.content.Intent;

import com.pelnerio.doctor.adapter.GroupAdapter;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.patient.SendRecheckRemindActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.List;

/**
 * Picks patients group by group to send a recheck reminder to; the next step opens SendRecheckRemindActivity with
 * them, which returns to the main screen when sent.
 */
public class SelectPatientToSendRemindActivity extends BaseSelectPatientActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectPatientToSendRemindActivity.class));
    }

    @Override
    protected void inject(ActivityComponent component) {
        // Selects the component overload for this class, whose injector receives only the group
        // API provider.
        component.inject(this);
    }

    @Override
    protected String getMenuTitle() {
        return "下一步";
    }

    @Override
    public void onPatientBound(GroupPatientInfo patient, GroupAdapter.ItemHolder holder) {
    }

    @Override
    public boolean isPatientSelectable(GroupPatientInfo patient) {
        return true;
    }

    @Override
    protected void onPatientsConfirmed(List<PatientSimpleInfo> checkedPatients) {
        // No finish() follows, so this picker remains under SendRecheckRemindActivity; the list
        // goes on as given.
        SendRecheckRemindActivity.start(this, checkedPatients, MainActivityV2.class);
    }
}
