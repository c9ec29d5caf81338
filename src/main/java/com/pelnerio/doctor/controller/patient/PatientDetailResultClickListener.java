/*
 * Turns a view click into a call to New_PatientDetailActivity.onCommitFollowupClick, passing the
 * PatientDetailInfoResult bound at creation along with the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;

final class PatientDetailResultClickListener implements View.OnClickListener {

    private final New_PatientDetailActivity activity;
    private final PatientDetailInfoResult result;

    private PatientDetailResultClickListener(New_PatientDetailActivity activity, PatientDetailInfoResult result) {
        this.activity = activity;
        this.result = result;
    }

    /**
     * The result is fixed at creation, so a listener made from an older result keeps passing that
     * older object; a new one must be set to pass a newer result.
     */
    public static View.OnClickListener create(New_PatientDetailActivity activity, PatientDetailInfoResult result) {
        return new PatientDetailResultClickListener(activity, result);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.onCommitFollowupClick(result, view);
    }
}
