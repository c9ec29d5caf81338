package com.pelnerio.doctor.controller.patient;

import android.view.View;

/**
 * Routes clicks to showFollowupWayPicker rather than showFollowupResultPicker, so the view it is
 * attached to decides which action runs.
 */
final class CommitFollowupResultSecondClickListener implements View.OnClickListener {
    private final CommitFollowupResultActivity activity;

    private CommitFollowupResultSecondClickListener(CommitFollowupResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFollowupWayPicker(v);
    }

    public static View.OnClickListener create(CommitFollowupResultActivity activity) {
        return new CommitFollowupResultSecondClickListener(activity);
    }
}
