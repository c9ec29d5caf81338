/*
 * View click listener tying a CommitFollowupResultActivity to a SimpleDateFormat chosen at
 * creation. Each click asks the activity to show its follow-up date picker with that format and
 * the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import java.text.SimpleDateFormat;

final class FollowupTimeClickListener implements View.OnClickListener {
    private final CommitFollowupResultActivity activity;
    /**
     * Held by reference, so every click reuses this same format object.
     */
    private final SimpleDateFormat format;

    private FollowupTimeClickListener(CommitFollowupResultActivity activity, SimpleDateFormat format) {
        this.activity = activity;
        this.format = format;
    }

    public static View.OnClickListener create(CommitFollowupResultActivity activity, SimpleDateFormat format) {
        return new FollowupTimeClickListener(activity,format);
    }

    @Override
    public void onClick(View view) {
        activity.showFollowupDatePicker(format, view);
    }
}
