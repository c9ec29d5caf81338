/*
 * Turns a view click into a call to PatientDetailActivity.onCompleteInfoClick, passing the
 * PatientSimpleInfo bound at creation along with the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class PatientDetailSimpleInfoClickListener implements View.OnClickListener {

    private final PatientDetailActivity activity;
    private final PatientSimpleInfo info;

    private PatientDetailSimpleInfoClickListener(PatientDetailActivity activity, PatientSimpleInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * The info is stored without a null check and is handed on unchanged on every click.
     */
    public static View.OnClickListener create(PatientDetailActivity activity, PatientSimpleInfo info) {
        return new PatientDetailSimpleInfoClickListener(activity, info);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.onCompleteInfoClick(info, view);
    }
}
