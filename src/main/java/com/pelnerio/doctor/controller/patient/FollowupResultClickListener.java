/*
 * Turns a view click into a call to openFollowupResult on New_PatientDetailActivity, passing both
 * the clicked view and the FollowupResultInfo bound when the listener was made.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.FollowupResultInfo;

final class FollowupResultClickListener implements View.OnClickListener {

    private final New_PatientDetailActivity activity;
    private final FollowupResultInfo info;

    private FollowupResultClickListener(New_PatientDetailActivity activity, FollowupResultInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * Each result needs its own instance, because the info is fixed at creation and passed on
     * unchecked.
     */
    public static View.OnClickListener create(New_PatientDetailActivity activity, FollowupResultInfo info) {
        return new FollowupResultClickListener(activity, info);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.openFollowupResult(info, view);
    }
}
