/*
 * Adapts a view click to showDeathDatePicker on the captured activity. It passes along the clicked
 * view and the SimpleDateFormat fixed at create time, and every click of one listener reuses that
 * same format object.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import java.text.SimpleDateFormat;

final class CommitFollowupResultDateClickListener implements View.OnClickListener {
    private final CommitFollowupResultActivity activity;
    private final SimpleDateFormat format;

    private CommitFollowupResultDateClickListener(CommitFollowupResultActivity activity, SimpleDateFormat format) {
        this.activity = activity;
        this.format = format;
    }

    @Override
    public void onClick(View v) {
        activity.showDeathDatePicker(format, v);
    }

    public static View.OnClickListener create(CommitFollowupResultActivity activity, SimpleDateFormat format) {
        return new CommitFollowupResultDateClickListener(activity, format);
    }
}
