/*
 * Adapts a view click to CommitFollowupResultActivity.showFollowupResultPicker and passes the
 * clicked view along. Each create call makes a new listener bound to the given activity.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

final class CommitFollowupResultClickListener implements View.OnClickListener {
    private final CommitFollowupResultActivity activity;

    private CommitFollowupResultClickListener(CommitFollowupResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFollowupResultPicker(v);
    }

    public static View.OnClickListener create(CommitFollowupResultActivity activity) {
        return new CommitFollowupResultClickListener(activity);
    }
}
