/*
 * Starts a patient pick that sends nothing itself: BaseSelectPatientActivity shows the
 * group-by-group list, every patient can be checked, and confirming hands the checked list on to
 * SendPatientAnnouncementActivity.
 */
package com.pelnerio.doctor.controller.search;

import android.content.Context;
import android.content.Intent;

import com.pelnerio.doctor.adapter.GroupAdapter;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.patient.SendPatientAnnouncementActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.List;

/**
 * Picks patients group by group to send a group announcement to; the next step opens SendPatientAnnouncementActivity with
 * them, which returns to the main screen when sent.
 */
public class SelectPatientToSendAnnouncementActivity extends BaseSelectPatientActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectPatientToSendAnnouncementActivity.class));
    }

    @Override
    protected void inject(ActivityComponent component) {
        // Java resolves this to the component's overload for this exact class, whose injector is
        // built with the group API provider only.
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
        // The list is passed unchanged, and no finish() follows, so this picker stays on the back
        // stack behind the send screen.
        SendPatientAnnouncementActivity.start(this, checkedPatients, MainActivityV2.class);
    }
}
