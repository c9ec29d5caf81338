/*
 * Turns a view click into a call to PatientDetailActivity.openFollowupResult, passing the
 * FollowupResultInfo bound when the listener was made along with the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.FollowupResultInfo;

final class PatientDetailFollowupClickListener implements View.OnClickListener {

    private final PatientDetailActivity activity;
    private final FollowupResultInfo info;

    private PatientDetailFollowupClickListener(PatientDetailActivity activity, FollowupResultInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * Each result needs its own instance, because the info is fixed at creation and is not checked
     * for null.
     */
    public static View.OnClickListener create(PatientDetailActivity activity, FollowupResultInfo info) {
        return new PatientDetailFollowupClickListener(activity, info);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.openFollowupResult(info, view);
    }
}
